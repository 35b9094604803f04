package com.example.template.utils

import java.io.File

object CompareFile {
    /**
     * True when both files hold the same bytes: autoRemoveBg finds a picked image among the
     * prepared inputs in compare/input this way.
     */
    fun imagesAreEqual(first: File, second: File): Boolean {
        if (first.length() != second.length()) return false
        return first.readBytes().contentEquals(second.readBytes())
    }
}
