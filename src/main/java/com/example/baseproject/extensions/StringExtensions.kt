package com.example.baseproject.extensions

import android.util.Base64
import java.io.File

/**
 * Decodes this base64 text (as the GitLab files API sends it, line breaks allowed) and writes the
 * bytes to file, replacing its content. The parent folder must exist. Throws on bad input or a
 * failed write.
 */
fun String.base64ToFile(file: File) {
    file.writeBytes(Base64.decode(this, Base64.DEFAULT))
}
