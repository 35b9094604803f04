/*
 * Returns the first "@"-separated segment containing prefix, with prefix removed and trimmed, else
 * empty.
 */
package com.example.editphoto.extension

fun String.getParams(prefix:String):String
{
    if (this.isEmpty() && !this.contains("@"))
        return ""
    else
        return this.split("@").firstOrNull{it.contains(prefix)}
            ?.replace(prefix,"")
            ?.trim()
            ?:""
}
