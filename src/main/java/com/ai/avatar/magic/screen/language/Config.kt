package com.ai.avatar.magic.screen.language

import com.ai.avatar.magic.R

/**
 * A language of the language screen: its code (as LocaleManager and setLanguage take it), its
 * name in that language and its flag.
 */
data class LanguageItem(val value: String, val name: String, val flag: Int)

object Config {
    // The first item is the default; the codes are LocaleManager.lstCodeLanguage.
    val itemsLanguage = arrayOf(
        LanguageItem("en", "English", R.drawable.ic_flag_en),
        LanguageItem("vi", "Tiếng Việt", R.drawable.ic_flag_vi),
        LanguageItem("fr", "Français", R.drawable.ic_flag_fr),
        LanguageItem("es", "Español", R.drawable.ic_flag_es),
        LanguageItem("pt", "Português", R.drawable.ic_flag_pt)
    )
}
