/*
 * Empty marker interface that types an ItemModel's code; implementers need no members.
 */
package com.example.editphoto.model

interface ItemModelId
