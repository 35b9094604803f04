/*
 * Supplies the fixed choices for adding text to a photo: four localized category headers, two
 * palettes of hex colour strings, a list of font file names, and four lists of ready-made styled
 * texts. All of it is hard-coded except the header labels, which come from string resources
 * through the passed Context. Each TextModel pairs a text with two hex colour strings and a font
 * file name, and every font name those lists use also appears in getFonts. None of the functions
 * shares state or needs calling in a set order, since each one builds its result anew.
 */
package com.example.editphoto.screen.text

import android.content.Context
import com.example.editphoto.R
import com.example.editphoto.model.TextHeaderModel
import com.example.editphoto.model.TextModel

/**
 * Holds no fields, so nothing is cached between calls and every function returns a new list that
 * callers may sort, filter or edit without changing what the next call returns.
 */
object AddTextData {
    /**
     * Builds one header per text category, in the same order as the four text-list functions
     * further down are declared: phrase, captions, quotes, paragraphs.
     */
    fun getHeaders(context: Context): MutableList<TextHeaderModel> {
       // Labels are read from resources at call time rather than stored, so they follow the
       // Context's current locale and configuration.
       val phrase = context.resources.getString(R.string.phrase)
       val captions = context.resources.getString(R.string.captions)
        val quotes = context.resources.getString(R.string.quotes)
        val paragraphs = context.resources.getString(R.string.paragraphs)
        // Only the first header gets an explicit true as its second argument; the other three take
        // whatever default TextHeaderModel declares for that parameter, so exactly one header
        // differs from the rest in that flag.
        return mutableListOf(
            TextHeaderModel(phrase,true),
            TextHeaderModel(captions),
            TextHeaderModel(quotes),
            TextHeaderModel(paragraphs)
        )
    }

    /**
     * Holds 14 entries, where the first 13 are text-colour style strings in #RRGGBB form after an
     * eight-digit first entry. If these strings are parsed with Android's Color.parseColor, eight
     * digits read as #AARRGGBB, so that first entry has zero alpha and gives a fully transparent
     * background, which makes index 0 the "no background" choice.
     */
    fun getBackgroundColors() = mutableListOf(
        "#00000000",
        "#ffffff",
        "#000000",
        "#0166ff",
        "#af593e",
        "#00a669",
        "#ff861b",
        "#ed0a3f",
        "#2a2a2a",
        "#ff3f34",
        "#76d7ea",
        "#0e0403",
        "#8359a3",
        "#fbe870"
    )

    /**
     * Holds the same 13 colours, in the same order, as getBackgroundColors from its second entry
     * on; only the transparent entry is left out, so an index in this list is one less than the
     * matching index in the background list.
     */
    fun getTextColors() = mutableListOf(
        "#ffffff",
        "#000000",
        "#0166ff",
        "#af593e",
        "#00a669",
        "#ff861b",
        "#ed0a3f",
        "#2a2a2a",
        "#ff3f34",
        "#76d7ea",
        "#0e0403",
        "#8359a3",
        "#fbe870"
    )

    /**
     * Lists 24 font file names in alphabetical order, mixing .ttf and .otf files, so callers must
     * keep the full name with its extension rather than adding one themselves. Any font named in
     * the text lists below must also be listed here for the two to stay consistent.
     */
    fun getFonts() = mutableListOf(
        "avocado_creamy.ttf",
        "bon_foyage_demo.otf",
        "broadway_regular.ttf",
        "caviar_dreams_bold.ttf",
        "celtg.ttf",
        "conviction.ttf",
        "coolvetica_rg.ttf",
        "cream_demo.ttf",
        "creepster_regular.ttf",
        "cyrano_demo.otf",
        "jost_medium.ttf",
        "kenyan_coffee_bd.ttf",
        "lequire.otf",
        "made_canvas_black.otf",
        "melted_monster.ttf",
        "milla_cilla.otf",
        "nanami_3d_medium.otf",
        "october_twilight.ttf",
        "peak_cp.otf",
        "prequel_demo_shadow_italic.otf",
        "prind.ttf",
        "quick_signature_personal_use.otf",
        "shorelines_script_bold.otf",
        "vintage_rumble.otf"
    )
    /**
     * Returns short one-line phrases as TextModel entries; the Context parameter is not read here,
     * so the result never depends on resources or locale.
     */
    fun getPhraseTexts(context: Context): MutableList<TextModel> {
        // Each entry gives the text, then two colour strings, then a font name. Hex case is mixed,
        // as "#50085C" here and "#50085c" in later lists, so code that compares colour strings
        // must not assume one case.
        return mutableListOf(
            TextModel("Lonely hearts", "#f5bf9b", "#50085C", "avocado_creamy.ttf"),
            TextModel("You've got it!", "#ffffff", "#153f67", "celtg.ttf"),
            TextModel("Old but gold", "#72390e", "#fdc685", "conviction.ttf"),
            TextModel("Why not ?", "#ffddc9", "#4b1200", "coolvetica_rg.ttf"),
            TextModel("Melodius", "#0e0403", "#ffffff", "cream_demo.ttf"),
            TextModel("I feel good", "#273661", "#ffb6ff", "jost_medium.ttf"),
            TextModel("Till Forever", "#e9ebc3", "#8b2241", "cyrano_demo.otf"),
            TextModel("Wedding dress", "#f4d8b3", "#000000", "broadway_regular.ttf"),
            TextModel("Roger That", "#421242", "#ffeedc", "kenyan_coffee_bd.ttf"),
            TextModel("My God!", "#f4d8b3", "#8b2241", "caviar_dreams_bold.ttf"),
            TextModel("Heaven", "#431a06", "#377a06", "lequire.otf"),
            TextModel("What's up?", "#e18753", "#153f67", "made_canvas_black.otf"),
            TextModel("Game of Thrones", "#2f1200", "#efdac9", "melted_monster.ttf"),
            TextModel("Great together", "#fff3e0", "#4b1200", "bon_foyage_demo.otf"),
            TextModel("Infatuated", "#183d72", "#91b1fc", "milla_cilla.otf"),
            TextModel("Thug Life", "#53140d", "#fdc685", "october_twilight.ttf"),
            TextModel("Imperfectly Perfect", "#ffcb8f", "#6350a1", "peak_cp.otf"),
            TextModel("Yeahhhh!", "#fbfbfb", "#000000", "prequel_demo_shadow_italic.otf"),
            TextModel("Let's roll!", "#fdc5a2", "#50085c", "prind.ttf"),
            TextModel("Cheesing", "#590000", "#fc804a", "quick_signature_personal_use.otf"),
            TextModel("Seductive", "#e1aa1c", "#000000", "vintage_rumble.otf")
        )
    }

    /**
     * Returns longer caption texts; several contain "\n" so they render on two lines, and breaks
     * appear inside the string itself rather than being added by layout.
     */
    fun getCaptionsTexts(context: Context): MutableList<TextModel> {
        // The caption "This too, shall pass" appears twice with different colours and fonts, so
        // entries are not unique by text and any lookup keyed on the text alone would match two
        // items.
        return mutableListOf(
            TextModel("No reason to stay\nIs a good reason to go", "#f4d8b3", "#000000", "vintage_rumble.otf"),
            TextModel("Summer is coming", "#f5bf9b", "#50085C", "prind.ttf"),
            TextModel("Families are the compass that guides us", "#f4d8b3", "#8b2241", "made_canvas_black.otf"),
            TextModel("Dream without fear", "#ffffff", "#153f67", "shorelines_script_bold.otf"),
            TextModel("This too, shall pass", "#72390e", "#fdc685", "coolvetica_rg.ttf"),
            TextModel("Do not take life too seriously", "#ffddc9", "#4b1200", "lequire.otf"),
            TextModel("The heart, like the stomach, \nwants a varied diet", "#0e0403", "#ffffff", "cyrano_demo.otf"),
            TextModel("Everything you can imagine is real", "#273661", "#ffb6ff", "quick_signature_personal_use.otf"),
            TextModel("I ain't for everybody", "#e9ebc3", "#8b2241", "kenyan_coffee_bd.ttf"),
            TextModel("This too, shall pass", "#421242", "#ffeedc", "peak_cp.otf"),
            TextModel("Happy mind, Happy life", "#e18753", "#153f67", "creepster_regular.ttf"),
            TextModel("With Pain Comes the Truth", "#511922", "#e9f7c6", "prequel_demo_shadow_italic.otf"),
            TextModel("Be where your feet are", "#fff3e0", "#4b1200", "milla_cilla.otf"),
            TextModel("Skies of Blue", "#431a06", "#377a06", "nanami_3d_medium.otf"),
            TextModel("Life is short, smile while you still have teeth", "#2f1200", "#efdac9", "celtg.ttf"),
            TextModel("Men are like bank accounts", "#53140d", "#fdc685", "broadway_regular.ttf"),
            TextModel("Do not argue with an idiot", "#ffcb8f", "#6350a1", "conviction.ttf"),
            TextModel("Each day provides its own gifts", "#fbfbfb", "#000000", "cream_demo.ttf"),
            TextModel("It was love at first sight", "#fbfbfb", "#000000", "october_twilight.ttf"),
            TextModel("Life is the flower \nfor which love is the honey", "#fdc5a2", "#50085c", "bon_foyage_demo.otf"),
            TextModel("We are born of love", "#183d72", "#91b1fc", "avocado_creamy.ttf"),
            TextModel("Love is our mother", "#590000", "#fc804a", "caviar_dreams_bold.ttf"),
            TextModel(" True love is eternal, \ninfinite, and always like itself", "#e1aa1c", "#000000", "melted_monster.ttf"),
            TextModel("Be a king", "#4a0546", "#cd9a7b", "jost_medium.ttf")
        )
    }

    /**
     * Returns quote texts, some split into several lines with "\n", for example "Change your
     * thoughts \nand\n you change your world", which gives three lines.
     */
    fun getQuotesTexts(context: Context): MutableList<TextModel> {
        // One entry here, "You may hold my hand for a while…", passes only three arguments and
        // relies on TextModel's default for the font parameter, and "A sweet friendship refreshes
        // the soul." appears twice with different styling. Code that reads the font or
        // deduplicates by text has to allow for both cases.
        return mutableListOf(
            TextModel("I don’t know what my future holds, \nbut I’m hoping you are in it", "#0e0403", "#ffffff", "bon_foyage_demo.otf"),
            TextModel("Are you a thief? Cause you stole my heart!!!", "#f4d8b3", "#8b2241", "kenyan_coffee_bd.ttf"),
            TextModel("Think outside the box", "#421242", "#ffeedc", "broadway_regular.ttf"),
            TextModel("Change your thoughts \nand\n you change your world", "#511922", "#e9f7c6", "jost_medium.ttf"),
            TextModel("Failure is the success’s mother", "#273661", "#ffb6ff", "cyrano_demo.otf"),
            TextModel("I wish time had better timing for you and me", "#72390e", "#fdc685", "conviction.ttf"),
            TextModel("It is better to fail in originality \nthan to succeed in imitation", "#ffffff", "#153f67", "celtg.ttf"),
            TextModel("Today's Pain is tomorrow power", "#f4d8b3", "#000000", "avocado_creamy.ttf"),
            TextModel("You Change Your Life By Changing Your Heart", "#fff3e0", "#4b1200", "creepster_regular.ttf"),
            TextModel("Keep looking up… \nthat’s the secret of life", "#e9ebc3", "#8b2241", "caviar_dreams_bold.ttf"),
            TextModel("A faithful friend \nis\n the medicine of life.", "#53140d", "#fdc685", "lequire.otf"),
            TextModel("Your life isn't yours if you always care what others think","#590000","#fc804a","cream_demo.ttf"),
            TextModel("A sweet friendship refreshes the soul.","#ffddc9","#4b1200","coolvetica_rg.ttf"),
            TextModel("You may hold my hand for a while, \nbut you hold my heart forever","#ffcb8f","#6350a1"),
            TextModel("Your hand touching mine. \nThis is how galaxies collide","#183d72","#91b1fc","milla_cilla.otf"),
            TextModel("It's in the Eyes, always the Eyes","#e18753","#153f67","melted_monster.ttf"),
            TextModel("Every time I see you, \nI fall in love all over again","#e1aa1c","#000000","shorelines_script_bold.otf"),
            TextModel("Only mothers can think of the future – because they give birth to it in their children","#fbfbfb","#000000","made_canvas_black.otf"),
            TextModel("We are born of love; \nLove is our mother","#4a0546","#cd9a7b","peak_cp.otf"),
            TextModel("A child’s first teacher is its mother","#2f1200","#efdac9","prequel_demo_shadow_italic.otf"),
            TextModel("In the cookie of life, \nfriends are the chocolate chips","#431a06","#377a06","october_twilight.ttf"),
            TextModel("You are my good days","#f5bf9b","#50085C","quick_signature_personal_use.otf"),
            TextModel("A sweet friendship refreshes the soul.","#fbfbfb","#000000","prind.ttf"),
            TextModel("A single rose can be my garden… a single friend, my world.","#fdc5a2","#50085c","nanami_3d_medium.otf"),
        )

    }

    /**
     * Returns the longest texts, full paragraphs of several sentences, so views that show them
     * have to handle wrapping or sizing; only the first entry carries its own "\n" breaks.
     */
    fun getParagraphsTexts(context: Context): MutableList<TextModel> {
        // All entries give all four arguments, and every font name used here is one of the 24 in
        // getFonts, so each paragraph can be matched to a font choice by its file name.
        return mutableListOf(
            TextModel("Each person must have \nthe ideal partner \nfor themselves. \nFor me, my ideal partner is a good heart, honesty, \nand respect parents, hardworking, and educated", "#421242", "#ffeedc", "celtg.ttf"),
            TextModel("Most of my friends like to stay inside to play video games, read books or watch TV, but I have a good hobby of going outside and playing sports. I play many different sports in my free time; some of them are soccer, swimming, volleyball and basketball.", "#72390e", "#fdc685", "caviar_dreams_bold.ttf"),
            TextModel("When going to school, there are many subjects; however I still like literature the most. First, literature plays an important role in both education and daily life. Literature is not limit to a subject to be learnt at school", "#273661", "#ffb6ff", "coolvetica_rg.ttf"),
            TextModel("My mother is a person I admire most. She devoted a lot of time and energy to the upbringing of my two brothers and I. Despite working hard, she always made time to teach us many useful things which are necessary and important in our later lives.", "#f4d8b3", "#8b2241","broadway_regular.ttf"),
            TextModel("Everybody has a plan for future. Though future is uncertain and many times unpredictable, I believe that to some extent our future depends on our actions on past and present", "#183d72", "#91b1fc","avocado_creamy.ttf"),
            TextModel("I have a best friend named Linda, we have been together since we were just little kids. She has beautiful bright skin and brown eyes. We have a lot of things in common, such as we love the same band, food and books", "#e18753", "#153f67","conviction.ttf"),
            TextModel("The book that I love most is “Hachiko - the waiting dog”. The book tells the story of the famous dog named Hachiko and friendship with his owner – professor Eisaburo. Hachiko lives with the professor’s family in Tokyo", "#53140d", "#fdc685", "bon_foyage_demo.otf"),
            TextModel("To be a doctor to cure everyone is my biggest dream. Honestly, I’ve lived with my beloved grandfather since I was a child. My grandfather often gets sick, so I was determined to be a good doctor to take care of people like my grandpa", "#ffcb8f", "#6350a1","cream_demo.ttf"),
            TextModel("Traffic safety and traffic that the world now needs to pay attention. It is not only the most important factors crucial to the development and survival of a nation, a territory but a junction of trade between regions of countries, cultures on world together", "#511922", "#e9f7c6", "creepster_regular.ttf"),
            TextModel("My school is very excellent having red colour three-storey building. I like to go school on daily basis in the proper uniform. My school is located at very quiet place and away from all the crowd and noise of the city", "#ffddc9", "#4b1200","cyrano_demo.otf"),
            TextModel("When you’re in love – true love – you will absolutely feel that this person completes you and makes you the happiest when you are together. Once you find this person, never let them go!", "#590000", "#fc804a", "jost_medium.ttf"),
            TextModel("True love never appears all of nowhere. Love is a difficult process which should be nourished so that it could last during the whole life.", "#0e0403", "#ffffff", "lequire.otf"),
            TextModel("Take wrong turns. Talk to strangers. Open unmarked doors. And if you see a group of people in a field, go find out what they are doing. Do things without always knowing how they’ll turn out.", "#f4d8b3", "#000000", "kenyan_coffee_bd.ttf"),
            TextModel("Success isn’t always about greatness. It’s about consistency. Consistent hard work leads to success. Greatness will come.", "#e9ebc3", "#8b2241", "made_canvas_black.otf"),
            TextModel("Once we believe in ourselves, we can risk curiosity, wonder, spontaneous delight, or any experience that reveals the human spirit.","#ffffff","#153f67", "milla_cilla.otf"),
            TextModel("Difficult and meaningful will always bring more satisfaction than easy and meaningless.","#fff3e0","#4b1200", "melted_monster.ttf"),
        )
    }
}
