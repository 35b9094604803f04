/*
 * Immutable triple of min, max and current, each with its own type parameter.
 */
package com.example.editphoto.model

data class RangeValue<A,B,C>(
    val min: A,
    val max: B,
    val current: C,
)
