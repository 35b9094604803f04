/*
 * Holds the fixed menus of the template editor: for each kind of element it lists the tools, crop
 * ratios, removal modes, background sources and gradient drawables to show. Most menus are lambdas
 * or functions that take a Context, so labels resolve through string resources in the current
 * locale. Each call builds a new mutable list, so a caller may reorder or trim its copy without
 * changing what later calls return. Tool entries pair a FuncId id with a label and an icon, and
 * FuncId is the shared key that ties a tapped tool back to its action.
 */
package com.example.template.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.example.editphoto.model.ItemModel
import com.example.editphoto.model.ItemModelId
import com.example.template.R
import com.example.template.model.ItemCrop
import com.example.template.widget.BottomControlTemplate

/**
 * Is a singleton whose var members can be reassigned at runtime, and every later caller of such a
 * member then gets the replacement menu.
 */
object Config {
    /**
     * Builds the tool row for a text layer, six entries in this order. TextColor uses
     * bg_round_white rather than a glyph as its icon.
     */
    var funcEditText: (Context) -> MutableList<EditModel> = { context ->
        mutableListOf(
            EditModel(
                FuncId.EditText.id,
                context.getString(R.string.edit_text),
                R.drawable.ic_template_text
            ),
            EditModel(
                FuncId.TextResize.id,
                context.getString(R.string.resize),
                R.drawable.ic_template_resize
            ),
            EditModel(
                FuncId.Font.id,
                context.getString(R.string.font),
                R.drawable.ic_template_font
            ),
            EditModel(
                FuncId.TextColor.id,
                context.getString(R.string.text_color),
                R.drawable.bg_round_white
            ),
            EditModel(
                FuncId.Shadow.id,
                context.getString(R.string.shadow),
                R.drawable.ic_template_shadow
            ),
            EditModel(
                FuncId.Reflection.id,
                context.getString(R.string.reflection),
                R.drawable.ic_template_reflection
            )
        )
    }

    /**
     * Builds the tool row for an image layer. Replace comes first with icon 0, which is never a
     * valid Android resource ID, so that entry carries no drawable. Shadow, Reflection, Filter,
     * Blur, Adjust and Opacity reuse the same FuncId values as the other menus, so the id alone
     * does not tell which menu a tap came from.
     */
    var funcEditImage: (Context) -> MutableList<EditModel> = { context ->
        mutableListOf(
            EditModel(
                FuncId.ImageReplace.id,
                context.getString(R.string.replace),
                0
            ),
            EditModel(
                FuncId.Shadow.id,
                context.getString(R.string.shadow),
                R.drawable.ic_template_shadow
            ),
            EditModel(
                FuncId.Reflection.id,
                context.getString(R.string.reflection),
                R.drawable.ic_template_reflection
            ),
            EditModel(
                FuncId.Filter.id,
                context.getString(R.string.filter),
                R.drawable.ic_template_filters
            ),
            EditModel(
                FuncId.Blur.id,
                context.getString(R.string.blur),
                R.drawable.ic_template_blur
            ),
            EditModel(
                FuncId.Adjust.id,
                context.getString(R.string.adjust),
                R.drawable.ic_template_adjust
            ),
            EditModel(
                FuncId.Opacity.id,
                context.getString(R.string.opacity),
                R.drawable.ic_template_opacity
            ),
        )
    }

    /**
     * Builds the tool row for a square element. It mirrors the image row, with SquareReplace (icon
     * 0) and SquareColor in place of the image-only tools. SquareColor shows the same
     * bg_round_white icon as the text colour tool.
     */
    var funcEditSquare: (Context) -> MutableList<EditModel> = { context ->
        mutableListOf(
            EditModel(
                FuncId.SquareReplace.id,
                context.getString(R.string.replace),
                0
            ),
            EditModel(
                FuncId.Shadow.id,
                context.getString(R.string.shadow),
                R.drawable.ic_template_shadow
            ),
            EditModel(
                FuncId.SquareColor.id,
                context.getString(R.string.color),
                R.drawable.bg_round_white
            ),
            EditModel(
                FuncId.Reflection.id,
                context.getString(R.string.reflection),
                R.drawable.ic_template_reflection
            ),
            EditModel(
                FuncId.Opacity.id,
                context.getString(R.string.opacity),
                R.drawable.ic_template_opacity
            ),
        )
    }

    /**
     * Returns the shape picker, one entry per shape: circle, square, blob, triangle, star and
     * message. Unlike the var menus it is a plain function, so it cannot be swapped at runtime.
     */
    fun addShapeFunction(context: Context): MutableList<EditModel> {
        // The trailing commas inside each EditModel call are allowed by Kotlin and have no effect.
        return mutableListOf(
            EditModel(
                FuncId.ShapeCircle.id,
                context.getString(R.string.circle),
                R.drawable.ic_shape_circle,
            ),
            EditModel(
                FuncId.ShapeSquare.id,
                context.getString(R.string.square),
                R.drawable.ic_shape_square,
            ),
            EditModel(
                FuncId.ShapeBlob.id,
                context.getString(R.string.blob),
                R.drawable.ic_shape_blob,
            ),
            EditModel(
                FuncId.ShapeTriangle.id,
                context.getString(R.string.triangle),
                R.drawable.ic_shape_triangle,
            ),
            EditModel(
                FuncId.ShapeStar.id,
                context.getString(R.string.star),
                R.drawable.ic_shape_star,
            ),
            EditModel(
                FuncId.ShapeMessage.id,
                context.getString(R.string.message),
                R.drawable.ic_shape_message,
            ),
        )
    }

    /**
     * Builds the tool row for a background layer. ReplaceBackground has icon 0 like the other
     * replace entries, and Crop and Corners appear only in this menu. Filter, Blur, Adjust and
     * Opacity share their ids with the image row.
     */
    var funcEditBackground: (Context) -> MutableList<EditModel> = { context ->
        mutableListOf(
            EditModel(
                FuncId.ReplaceBackground.id,
                context.getString(R.string.replace),
                0
            ),
            EditModel(
                FuncId.Crop.id,
                context.getString(R.string.crop),
                R.drawable.ic_template_crop
            ),
            EditModel(
                FuncId.Corners.id,
                context.getString(R.string.corners),
                R.drawable.ic_template_border
            ),
            EditModel(
                FuncId.Filter.id,
                context.getString(R.string.filter),
                R.drawable.ic_template_filters
            ),
            EditModel(
                FuncId.Blur.id,
                context.getString(R.string.blur),
                R.drawable.ic_template_blur
            ),
            EditModel(
                FuncId.Adjust.id,
                context.getString(R.string.adjust),
                R.drawable.ic_template_adjust
            ),
            EditModel(
                FuncId.Opacity.id,
                context.getString(R.string.opacity),
                R.drawable.ic_template_opacity
            ),
        )
    }

    /**
     * Builds the add-layer menu. Its entries use the Add* ids, which are distinct from the edit
     * ids, so an add action never collides with an edit action of the same name.
     */
    var funcAddLayer: (Context) -> MutableList<EditModel> = { context ->
        mutableListOf(
            EditModel(
                FuncId.AddImage.id,
                context.getString(R.string.image),
                R.drawable.ic_template_add_image
            ),
            EditModel(
                FuncId.AddText.id,
                context.getString(R.string.text),
                R.drawable.ic_template_add_text
            ),
            EditModel(
                FuncId.AddBackground.id,
                context.getString(R.string.background),
                R.drawable.ic_template_add_background
            ),
            EditModel(
                FuncId.AddShape.id,
                context.getString(R.string.shape),
                R.drawable.ic_template_add_shape
            ),
            EditModel(
                FuncId.AddSticker.id,
                context.getString(R.string.sticker),
                R.drawable.ic_template_add_sticker
            ),
            EditModel(
                FuncId.AddObject.id,
                context.getString(R.string.txt_object),
                R.drawable.ic_template_add_object
            ),
        )
    }

    /**
     * Colour swatches given as Android colour strings of the form #AARRGGBB. Every entry starts
     * with FF, so each swatch is fully opaque. The hex case varies between entries, which string
     * parsing accepts but which matters if entries are compared as plain text. The list is mutable
     * and shared, so any change is seen by every reader.
     */
    var colorHexString = mutableListOf<String>(
        "#FF000000",
        "#FFFFFFFF",
        "#FFFDC685",
        "#FF609DFF",
        "#FFE55E22",
        "#FFA2E192",
        "#FFFF5656",
        "#FFFFEE51",
        "#FF75F891",
        "#FFFF81DC",
        "#FFc43030",
        "#FF971670",
        "#FFffb683",
        "#FFcc7cff",
        "#FF2b51bc",
        "#FF217ca9",
        "#FF2ca9bf",
        "#FF59c19c",
        "#FF94109a",
        "#FF15b9b0",
        "#FFee534f",
        "#FFf03d81",
        "#FFab46bc",
        "#FF7e57c2",
        "#FF5e6ac0",
        "#FF28b6f6",
        "#FF25c6da",
        "#FF66bb6a",
        "#FF9ccc66",
        "#FFd4e056",
        "#FFffee58",
        "#FFffa827",
        "#FFff7143",
        "#FF8c6e63",
        "#FFbdbdbd",
        "#FF78909c"
    )

    /**
     * Numeric keys for every editor tool. Values run from 1 to 34 with no gaps or repeats, but
     * declaration order is not numeric order; for example TextResize is 34 yet sits second in the
     * text menu. Code that looks up a constant by number has to match on id, not on ordinal.
     */
    enum class FuncId(var id: Int) {
        // Some constants here, such as Background, Border, Outline, AddLayer, AddCamera and
        // AddDraw, appear in none of the menus built in this object.
        EditText(1),
        Font(2),
        TextColor(3),
        Shadow(4),
        Reflection(5),
        Opacity(6),
        ImageReplace(7),
        Background(8),
        Corners(9),
        Filter(10),
        Blur(11),
        Adjust(12),
        Border(13),
        Outline(14),
        Crop(15),
        AddLayer(16),
        AddImage(17),
        AddText(18),
        AddBackground(19),
        AddShape(20),
        AddCamera(21),
        AddSticker(22),
        AddObject(23),
        AddDraw(24),
        ReplaceBackground(25),
        SquareColor(26),
        SquareReplace(27),
        ShapeCircle(28),
        ShapeSquare(29),
        ShapeBlob(30),
        ShapeTriangle(31),
        ShapeStar(32),
        ShapeMessage(33),
        TextResize(34)
    }

    /**
     * Crop presets. The first argument equals the entry's position, 0 to 12. The last two
     * arguments match the digits in each label's resource name; for example crop_916 gives 9 and
     * 16, and crop_43 gives 4 and 3. Original passes 0 and 0, and it is the only entry without a
     * ratio.
     */
    val dataCrop: (Context) -> MutableList<ItemCrop> = { context ->
        mutableListOf(
            ItemCrop(
                0, context.getString(R.string.original), R.drawable.ic_crop_free, 0, 0
            ),
            ItemCrop(1, context.getString(R.string.crop_11), R.drawable.ic_crop_11, 1, 1),
            ItemCrop(2, context.getString(R.string.crop_45), R.drawable.ic_crop_45, 4, 5),
            ItemCrop(3, context.getString(R.string.crop_916), R.drawable.ic_crop_916, 9, 16),
            ItemCrop(4, context.getString(R.string.crop_43), R.drawable.ic_crop_43, 4, 3),
            ItemCrop(5, context.getString(R.string.crop_54), R.drawable.ic_crop_54, 5, 4),
            ItemCrop(6, context.getString(R.string.crop_74), R.drawable.ic_crop_74, 7, 4),
            ItemCrop(7, context.getString(R.string.crop_31), R.drawable.ic_crop_31, 3, 1),
            ItemCrop(8, context.getString(R.string.crop_21), R.drawable.ic_crop_21, 2, 1),
            ItemCrop(9, context.getString(R.string.crop_32), R.drawable.ic_crop_32, 3, 2),
            ItemCrop(10, context.getString(R.string.crop_23), R.drawable.ic_crop_23, 2, 3),
            ItemCrop(11, context.getString(R.string.crop_a4), R.drawable.ic_crop_a4, 8, 11),
            ItemCrop(12, context.getString(R.string.crop_34), R.drawable.ic_crop_34, 3, 4),
        )
    }

    /**
     * Modes of the remove tool, keyed by value rather than ordinal. Here the two happen to agree,
     * because the values run from 0 in declaration order.
     */
    enum class RemoveId(var value: Int) {
        /**
         * Manual is value 0, which is also Kotlin's default for an unset Int, so code that treats
         * 0 as "nothing chosen" would take it as Manual.
         */
        Manual(0),
        Repair(1),
        Magic(2),
        /**
         * Auto has a value but no entry in dataRemove below, so that bottom bar never offers it.
         */
        Auto(3),
    }

    /**
     * Bottom-bar items for the remove tool: Manual, Repair and Magic, in that order. Each item's
     * id is the RemoveId value, so a tap maps back through RemoveId rather than through the item's
     * position.
     */
    val dataRemove: (Context) -> MutableList<BottomControlTemplate.Item> = { context ->
        mutableListOf(
            BottomControlTemplate.Item(
                RemoveId.Manual.value, context.getString(R.string.manual), R.drawable.ic_manual
            ),
            BottomControlTemplate.Item(
                RemoveId.Repair.value, context.getString(R.string.repair), R.drawable.ic_repair,
            ),
            BottomControlTemplate.Item(
                RemoveId.Magic.value, context.getString(R.string.magic), R.drawable.ic_magic
            ),
        )
    }

    // getItemFuncBackground names ItemModel's parameters this way.
    private fun ItemModel(itemName: String, itemId: ItemModelId, itemIcon: Int, itemIconSelected: Int) =
        ItemModel(name = itemName, code = itemId, icon = itemIcon, iconSelected = itemIconSelected)

    /**
     * Source tabs for the background picker: stock photos, the user's photos, solid colours and
     * gradients. Each tab carries one icon for the normal state and one for the selected state.
     * The named arguments resolve to the private ItemModel helper above, not to the model's own
     * constructor.
     */
    fun getItemFuncBackground(context: Context): MutableList<ItemModel> {
        // The FunctionEditId code, not the list position, identifies which tab the user picked.
        return mutableListOf(
            ItemModel(
                itemName = context.getString(R.string.stock_photos),
                itemId = FunctionEditId.STOCK,
                itemIcon = R.drawable.ic_albums_outline,
                itemIconSelected = R.drawable.ic_albums_outline_selected,
            ), ItemModel(
                itemName = context.getString(R.string.my_photos),
                itemId = FunctionEditId.PHOTOS,
                itemIcon = R.drawable.ic_photos,
                itemIconSelected = R.drawable.ic_photos_selected,
            ), ItemModel(
                itemName = context.getString(R.string.colors),
                itemId = FunctionEditId.COLORS,
                itemIcon = R.drawable.ic_color_palette,
                itemIconSelected = R.drawable.ic_color_palette_selected,
            ), ItemModel(
                itemName = context.getString(R.string.gradients),
                itemId = FunctionEditId.GRADIENTS,
                itemIcon = R.drawable.ic_gradients,
                itemIconSelected = R.drawable.ic_gradients_selected,
            )
        )
    }

    /**
     * Loads the gradient backgrounds, 14 of them, from the editphoto module's resources.
     * ContextCompat.getDrawable returns a nullable Drawable, so every element may be null. Each
     * call loads the drawables again.
     */
    fun gradientBackgrounds(context: Context): MutableList<Drawable?> {
        // The resource numbers skip 08 and 09, so list index and file number differ after index 6;
        // for example index 7 is fit_color_10.
        return mutableListOf(
            ContextCompat.getDrawable(context, com.example.editphoto.R.drawable.fit_color_01),
            ContextCompat.getDrawable(context, com.example.editphoto.R.drawable.fit_color_02),
            ContextCompat.getDrawable(context, com.example.editphoto.R.drawable.fit_color_03),
            ContextCompat.getDrawable(context, com.example.editphoto.R.drawable.fit_color_04),
            ContextCompat.getDrawable(context, com.example.editphoto.R.drawable.fit_color_05),
            ContextCompat.getDrawable(context, com.example.editphoto.R.drawable.fit_color_06),
            ContextCompat.getDrawable(context, com.example.editphoto.R.drawable.fit_color_07),
            ContextCompat.getDrawable(context, com.example.editphoto.R.drawable.fit_color_10),
            ContextCompat.getDrawable(context, com.example.editphoto.R.drawable.fit_color_11),
            ContextCompat.getDrawable(context, com.example.editphoto.R.drawable.fit_color_12),
            ContextCompat.getDrawable(context, com.example.editphoto.R.drawable.fit_color_13),
            ContextCompat.getDrawable(context, com.example.editphoto.R.drawable.fit_color_14),
            ContextCompat.getDrawable(context, com.example.editphoto.R.drawable.fit_color_15),
            ContextCompat.getDrawable(context, com.example.editphoto.R.drawable.fit_color_16),
        )
    }
}
