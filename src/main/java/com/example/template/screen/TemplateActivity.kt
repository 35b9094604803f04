/*
 * Runs the template editor: it reads a ParentTemplate from the launch intent, sizes a StickerView
 * to the template's aspect ratio inside its container, and fills it with one sticker per template
 * child, resolving image files against a resource directory. Edits from the bottom panels and from
 * touches on the canvas go through the shared TemplateViewModel. This activity observes its
 * stickerSelected, effectSelected, undo stack and lstTemplateCurrent to keep the canvas, the layer
 * list and the undo/redo buttons in step. Setup runs in order: the container is laid out, the
 * canvas is resized, and stickers are added after a delay while isLoading blocks the back button.
 * Saving renders the canvas through the view model and opens the success screen with the Uri it
 * returns.
 */
package com.example.template.screen

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.example.baseproject.activity.BaseActivity
import com.example.baseproject.utils.PreferencesUtils
import com.example.editphoto.datasource.DataSourceDownload
import com.example.editphoto.screen.success.SuccessActivity
import com.example.editphoto.utils.Config.REQUEST_CODE_SUCCESS
import com.example.editphoto.viewmodel.ResourceViewModel
import com.example.template.BaseTemplateActivity
import com.example.template.R
import com.example.template.database.FirebaseManager
import com.example.template.databinding.ActivityTemplateBinding
import com.example.template.model.ParentTemplate
import com.example.template.model.Template
import com.example.template.utils.Config
import com.example.template.utils.TemplateUtil
import com.example.template.viewmodel.TemplateViewModel
import com.example.template.widget.KeyboardHeightProvider
import com.example.template.widget.stickerView.ConfigValueText
import com.example.template.widget.stickerView.DrawableSticker
import com.example.template.widget.stickerView.Sticker
import com.example.template.widget.stickerView.StickerView
import com.example.template.widget.stickerView.TextSticker
import com.safedk.android.utils.Logger
import org.koin.android.ext.android.getKoin
import java.util.ArrayList

/**
 * Handles clicks itself through onClick; initListener registers this activity as listener on the
 * close, save, undo, redo, container and canvas views.
 */
class TemplateActivity : BaseTemplateActivity<ActivityTemplateBinding>(), View.OnClickListener {
    override fun getViewBinding() = ActivityTemplateBinding.inflate(LayoutInflater.from(this))
    /**
     * Read on first use; the cast throws if the intent has no ParentTemplate under DATA, so the
     * screen must be started with start() or an equivalent extra.
     */
    private val parentTemplate by lazy { intent.getSerializableExtra(DATA) as ParentTemplate }
    private val keyboardHeightProvider by lazy { KeyboardHeightProvider(this) }
    override fun onResume() {
        super.onResume()
        keyboardHeightProvider.onResume()
    }

    override fun onPause() {
        super.onPause()
        keyboardHeightProvider.onPause()
    }

    /**
     * Directory to which each template.source file name is appended when drawable stickers are
     * built; resolved once, on first sticker load.
     */
    private val pathResource by lazy {
        FirebaseManager.pathTemplateSource(
            this,
            parentTemplate
        ).path
    }
    override fun initView() {
        super.initView()
        // postValue may be called from any thread and delivers on the main thread, so observers of
        // keyboardHeight always get the latest height there.
        keyboardHeightProvider.addKeyboardListener(object : KeyboardHeightProvider.KeyboardListener {
            override fun onHeightChanged(height: Int) {
                templateViewModel.keyboardHeight.postValue(height)

            }
        })
        // The container's width and height are only meaningful after layout, so initViewParent
        // runs at once if it is already laid out and is otherwise deferred with post.
        if (ViewCompat.isLaidOut(binding.ctrParent)) {
            initViewParent()
        } else binding.ctrParent.post {
            initViewParent()
        }

        // Sets the undo and redo buttons to their disabled look before any history exists; later
        // updates come from the undoStack observer.
        setStateUndoRedo()
        // The STICKER_OFFLINE_KEY flag records that the last load used bundled assets. On the
        // first online load after that, the old template-sticker, template-object and
        // template-background resources are deleted before the remote load, and the flag is cleared.
        if (TemplateUtil.isInternetAvailable(this)) {
            if (PreferencesUtils.getBoolean("STICKER_OFFLINE_KEY", false)) {
                resourceViewModel.deleteResourceOld(DataSourceDownload.GS_TEMPLATE_STICKER)
                resourceViewModel.deleteResourceOld(DataSourceDownload.GS_TEMPLATE_OBJECT)
                resourceViewModel.deleteResourceOld(DataSourceDownload.GS_TEMPLATE_BACKGROUND)
            }
            PreferencesUtils.putBoolean("STICKER_OFFLINE_KEY", false)
            resourceViewModel.loadResourceTemplate()

        } else {
            PreferencesUtils.putBoolean("STICKER_OFFLINE_KEY", true)
            resourceViewModel.loadResourceFromAssets(this, DataSourceDownload.GS_TEMPLATE_STICKER)
            resourceViewModel.loadResourceFromAssets(this, DataSourceDownload.GS_TEMPLATE_OBJECT)
            // The stock backgrounds ship in the assets too; without them the picker's stock tab
            // stays empty offline.
            resourceViewModel.loadResourceFromAssets(this, DataSourceDownload.GS_TEMPLATE_BACKGROUND)
        }
    }

    private fun initViewParent() {
        // Loading stays true for the whole setup; onBackPressed ignores presses meanwhile, and
        // handlerShowParentView clears the flag after one second.
        templateViewModel.isLoading().value = true
        val fullWidth = binding.ctrParent.width
        val fullHeight = binding.ctrParent.height
        val ratioWH = parentTemplate.ratioWH
        val stickerView = binding.stickerView
        val lp = stickerView.layoutParams
        // fitScreenWithRatio gives the canvas width and height for ratioWH within the container
        // size; the canvas must be resized before stickers are added, because text box sizes are
        // computed from stickerView.width.
        val (maxWidth, maxHeight) = TemplateUtil.fitScreenWithRatio(
            ratioWH,
            fullWidth,
            fullHeight
        )
        lp.width = maxWidth
        lp.height = maxHeight
        stickerView.layoutParams = lp
        handlerShowParentView()

    }

    private fun handlerShowParentView() {
        // Add the stickers only after the sticker view has been laid out, with a short delay
        if (ViewCompat.isLaidOut(binding.stickerView)) Handler().postDelayed({
            // The container becomes visible in the same step that fills the canvas.
            binding.ctrParent.visibility = View.VISIBLE
            initListTemplate(parentTemplate.lstTempChild)
        }, 500)
        else
            binding.stickerView.post {
                Handler().postDelayed({
                    binding.ctrParent.visibility = View.VISIBLE
                    initListTemplate(parentTemplate.lstTempChild)
                }, 500)
            }
        // The loading flag is cleared on a fixed one-second timer that is not tied to the sticker
        // load; in the post branch the stickers may arrive later than that.
        Handler().postDelayed({
           templateViewModel.isLoading().value = false
        }, 1000)

    }

    /**
     * Back is consumed step by step: ignored while loading; an open effect (any value other than
     * -1) or an unset effectSelected is reset to -1; a selected sticker is deselected; an expanded
     * layer control keeps the press. Only after all that does the discard dialog appear, and a
     * confirmed answer falls through to the default back behaviour.
     */
    override fun onBackPressed() {
        if (templateViewModel.isLoading().value == true) return

        templateViewModel.effectSelected.value?.let { it ->
            if (it != -1) {
                templateViewModel.effectSelected.value = -1
                return
            }
        } ?: let {
            templateViewModel.effectSelected.value = -1
            return
        }
        if (templateViewModel.stickerSelected.value != null) {
            // The canvas focus and the view model selection are both cleared; the stickerSelected
            // observer then hands null back to the canvas.
            binding.stickerView.CleanFocusHandlingSticker()
            templateViewModel.stickerSelected.postValue(null)
            return
        }
        if (binding.bottomTemplateStickerParent.bottomControlTemplate.isLayoutControlExpand()) return
        showDialogDiscard { isOk ->
            if (isOk) {
                super.onBackPressed()
            }
        }

    }

    /**
     * Rebuilds the canvas from the template children. Every existing sticker is removed first;
     * then each child becomes a sticker chosen by its type and is placed with ratioDx, ratioDy,
     * ratioWithParent and degrees relative to the canvas. Types other than the five constants add
     * nothing. A null list leaves an empty canvas, keeps the handling sticker as it was, and
     * records empty snapshots.
     */
    private fun initListTemplate(lstTemplate: List<Template>?) {
        binding.stickerView.removeAllStickers()
        lstTemplate?.forEach { template ->

            binding.stickerView.isConstrained = true
            when (template.type) {
                TYPE_STICKER -> {
                    val drawable =
                        Drawable.createFromPath("$pathResource/${template.source}")
                    val sticker = DrawableSticker(this, drawable).apply {
                        this.id = template.id
                        locked = template.isLock
                        this.type = Sticker.TYPE.STICKER
                    }
                    binding.stickerView.addSticker(
                        sticker,
                        template.ratioDx,
                        template.ratioDy,
                        template.ratioWithParent,
                        template.degrees
                    )
                }

                // Same as the sticker case but tagged IMAGE; the ImageReplace effect in
                // initListener applies to any DrawableSticker, this type included.
                TYPE_IMAGE -> {
                    val drawable =
                        Drawable.createFromPath("$pathResource/${template.source}")
                    val sticker = DrawableSticker(this, drawable).apply {
                        this.id = template.id
                        locked = template.isLock
                        this.type = Sticker.TYPE.IMAGE
                    }
                    binding.stickerView.addSticker(
                        sticker,
                        template.ratioDx,
                        template.ratioDy,
                        template.ratioWithParent,
                        template.degrees
                    )
                }

                TYPE_TEXT -> {
                    // The box width is the canvas width times ratioWithParent, and the height
                    // follows from ratioWH. For example, a 1000 px canvas with ratioWithParent 0.4
                    // and ratioWH 2.0 gives 400 x 200. A ratioWH of 0 gives height 0 instead of
                    // the Int.MAX_VALUE that dividing by zero and converting would produce.
                    val widthText =
                        (binding.stickerView.width * template.ratioWithParent).toInt()
                    val heightText =
                        if (template.ratioWH == 0f) 0
                        else (widthText / template.ratioWH).toInt()
                    val configValueText = ConfigValueText(
                        template.title,
                        widthText,
                        heightText
                    )
                    // The sticker added below is whatever resizeText returns, called only after
                    // text, font, color and alignment are set. Any exception from parsing the
                    // color falls back to white.
                    val sticker = TextSticker(this, configValueText).apply {
                        setText(template.title)
                        this.id = template.id
                        locked = template.isLock
                        this.type = Sticker.TYPE.TEXT
                        this.font = template.font

                        //case doan text ko co color
                        textColor = try {
                            Color.parseColor(template.color)
                        } catch (e: Exception) {
                            Color.WHITE
                        }

                        this.textAlign = template.textAlign
                    }.resizeText()

                    binding.stickerView.addSticker(
                        sticker,
                        template.ratioDx,
                        template.ratioDy,
                        template.ratioWithParent,
                        template.degrees
                    )
                }

                TYPE_BACKGROUND -> {
                    val drawable =
                        Drawable.createFromPath("$pathResource/${template.source}")
                    val sticker = DrawableSticker(this, drawable).apply {
                        this.id = template.id
                        locked = template.isLock
                        this.type = Sticker.TYPE.BACKGROUND
                    }
                    binding.stickerView.addSticker(
                        sticker,
                        template.ratioDx,
                        template.ratioDy,
                        template.ratioWithParent,
                        template.degrees
                    )
                }

                TYPE_SQUARE -> {

                    val drawable =
                        Drawable.createFromPath("${pathResource}/${template.source}")
                    val sticker = DrawableSticker(this, drawable).apply {
                        this.id = template.id
                        locked = template.isLock
                        this.type = Sticker.TYPE.SQUARE
                        // Only square stickers also carry the template's color string on the
                        // sticker itself.
                        this.color = template.color
                    }
                    binding.stickerView.addSticker(
                        sticker,
                        template.ratioDx,
                        template.ratioDy,
                        template.ratioWithParent,
                        template.degrees
                    )
                }

            }
        }
        if (lstTemplate != null) binding.stickerView.handlingSticker = null
        binding.stickerView.invalidate()

        // A snapshot of the view's stickers after loading. lstTemplateStart holds copies of them,
        // as they were loaded. setCurrentData falls back to a copy of lstTemplateStart when the
        // undo stack is empty.
        val lst = java.util.ArrayList<Sticker>()
        lst.addAll(binding.stickerView.stickers)
        templateViewModel.lstTemplateCurrent.value = lst
        templateViewModel.lstTemplateStart.value = lst.map { it.copy() }
        // The layer panel is built from the same live list that lstTemplateCurrent holds.
        binding.bottomTemplateStickerParent.bottomControlTemplate.initListTemplate(lst)

    }


    /**
     * Wires the views, the view model and the bottom panels together. Panel callbacks change the
     * canvas and then the view model list or layer panel, so all of them keep the same order.
     */
    override fun initListener() {
        super.initListener()
        binding.ivClose.setOnClickListener(this)
        binding.ivSave.setOnClickListener(this)
        binding.ctrParent.setOnClickListener(this)
        binding.stickerView.setOnClickListener(this)
        binding.ivRedo.setOnClickListener(this)
        binding.ivUndo.setOnClickListener(this)
        // ImageReplace opens the picker with REQUEST_CODE_REPLACE_STICKER only when a
        // DrawableSticker is being handled. Every other id, -1 included, goes to showHideEffect.
        templateViewModel.effectSelected.observe(this) { idEffect ->
            when (idEffect) {
                Config.FuncId.ImageReplace.id -> {
                    val currentSticker = binding.stickerView.handlingSticker
                    if (currentSticker is DrawableSticker)
                        selectSticker(REQUEST_CODE_REPLACE_STICKER)
                }

                else -> {
                    binding.bottomTemplateEffectParent.showHideEffect(idEffect)
                }
            }
        }

        // Selecting a sticker, or clearing the selection with null, also resets effectSelected to
        // -1, which then reaches showHideEffect(-1) through the observer above.
        templateViewModel.stickerSelected.observe(this) { stickerSelected ->
            binding.stickerView.handlingSticker = stickerSelected
            binding.stickerView.invalidate()
            templateViewModel.effectSelected.postValue(-1)
        }
        // Called with an edited sticker: the canvas replaces it, the layer panel is rebuilt, and
        // lstTemplateCurrent receives a fresh list.
        this.templateViewModel.stickerStateChangeListener = { newSticker ->

            binding.stickerView.replace(newSticker)
            binding.bottomTemplateStickerParent.bottomControlTemplate.initListTemplate(binding.stickerView.stickers)
            // A copy, not the view's own list: a layer move swaps both, and on one list the swaps
            // would cancel out in the undo entry.
            templateViewModel.lstTemplateCurrent.value = ArrayList(binding.stickerView.stickers)

        }
        // replaceStickerCenter is used while a sticker is selected and addStickerCenter otherwise;
        // both paths then refresh the layer panel and lstTemplateCurrent.
        templateViewModel.replaceStickerCenterListener = { newSticker ->
            if (binding.stickerView.handlingSticker != null) {
                binding.stickerView.replaceStickerCenter(newSticker)
            } else binding.stickerView.addStickerCenter(newSticker)

            binding.bottomTemplateStickerParent.bottomControlTemplate.initListTemplate(binding.stickerView.stickers)
            templateViewModel.lstTemplateCurrent.value = ArrayList(binding.stickerView.stickers)
        }

        // The anonymous object only gives the panel a short name inside apply;
        // this.bottomControlTemplate and binding's panel are the same view.
        object {
            val bottomControlTemplate = binding.bottomTemplateStickerParent.bottomControlTemplate
        }.apply {
            // Only the end of a drag pushes lstTemplateCurrent onto the undo stack, so a whole
            // drag becomes one undo entry; the swaps during it push nothing.
            bottomControlTemplate.swapFinishListener = {
                this.bottomControlTemplate.templateViewModel.lstTemplateCurrent.value?.let {
                    this.bottomControlTemplate.templateViewModel.pushDataUndo(it)
                }
            }
            // Each swap during a drag moves the canvas layer and the view model entry at the same
            // indices, and drops the canvas focus.
            bottomControlTemplate.swapItemTemplate = { from, to ->

                binding.stickerView.swapLayers(from, to)
                binding.stickerView.CleanFocusHandlingSticker()
                this.bottomControlTemplate.templateViewModel.swapTemplate(from, to)
            }
            // Removes the sticker from the view model list first, then from the canvas.
            bottomControlTemplate.deleteItemListener = { sticker ->
                this.bottomControlTemplate.templateViewModel.removeTemplate(sticker)
                binding.stickerView.remove(sticker)
            }
        }
        object {
            val bottomTemplateStickerParent = binding.bottomTemplateStickerParent
        }.apply {
            // Unlike deleteItemListener, this path also calls deleteItemInList on the layer panel.
            this.bottomTemplateStickerParent.removeSticker = { sticker ->

                this.bottomTemplateStickerParent.templateViewModel.removeTemplate(sticker)
                binding.stickerView.remove(sticker)
                this.bottomTemplateStickerParent.bottomControlTemplate.deleteItemInList(sticker)
            }
            this.bottomTemplateStickerParent.flipHorizontally = {
                // 1: flip horizontally
                binding.stickerView.flipCurrentSticker(1)
            }
            this.bottomTemplateStickerParent.flipVertically = {
                // 2: flip vertically
                binding.stickerView.flipCurrentSticker(2)
            }
            // Whatever the canvas holds as handling sticker after duplicating is published as
            // stickerSelected, and the layer panel is rebuilt to include the copy.
            this.bottomTemplateStickerParent.duplicateLayer = {
                binding.stickerView.duplicateSticker()
                binding.bottomTemplateStickerParent.bottomControlTemplate.initListTemplate(binding.stickerView.stickers)
                this.bottomTemplateStickerParent.templateViewModel.stickerSelected.value =
                    binding.stickerView.handlingSticker
            }
            // Moves the sticker one index up in canvas order, mirrored in the view model. With 4
            // stickers, index 1 swaps with 2, while index 3 is already last and stays put.
            this.bottomTemplateStickerParent.upLayer = { sticker ->
                val currentIndex = binding.stickerView.stickers.indexOf(sticker)
                if (currentIndex < binding.stickerView.stickerCount - 1) {
                    val newIndex = currentIndex + 1
                    binding.stickerView.swapLayers(currentIndex, newIndex)
                    this.bottomTemplateStickerParent.templateViewModel.swapTemplate(
                        currentIndex,
                        newIndex
                    )
                    binding.bottomTemplateStickerParent.bottomControlTemplate.initListTemplate(binding.stickerView.stickers)
                }

            }
            // Moves the sticker one index down, mirrored in the view model; a sticker at index 0
            // is left as it is.
            this.bottomTemplateStickerParent.downLayer = { sticker ->
                val currentIndex = binding.stickerView.stickers.indexOf(sticker)
                if (currentIndex > 0) {
                    val newIndex = currentIndex - 1
                    binding.stickerView.swapLayers(currentIndex, newIndex)
                    this.bottomTemplateStickerParent.templateViewModel.swapTemplate(
                        currentIndex,
                        newIndex
                    )
                    binding.bottomTemplateStickerParent.bottomControlTemplate.initListTemplate(binding.stickerView.stickers)
                }

            }
        }

        // Clicks and touch-downs both publish the sticker as selected through postValue; the other
        // callbacks do nothing here.
        binding.stickerView.onStickerOperationListener = object :
            StickerView.OnStickerOperationListener {
            override fun onStickerAdded(sticker: Sticker) {
            }

            override fun onStickerClicked(sticker: Sticker) {

                this@TemplateActivity.templateViewModel.stickerSelected.postValue(sticker)

            }

            override fun onStickerTouchedDown(sticker: Sticker) {
                this@TemplateActivity.templateViewModel.stickerSelected.postValue(sticker)

            }

            override fun onStickerDoubleTapped(sticker: Sticker) {

            }

            override fun onStickerDragFinished(sticker: Sticker) {

            }

            override fun onStickerZoomFinished(sticker: Sticker) {

            }

            override fun onStickerFlipped(sticker: Sticker) {

            }

            override fun onStickerDeleted(sticker: Sticker) {
            }
        }
        // Each change to the undo stack refreshes both buttons; changes to the redo stack alone
        // are not observed here.
        templateViewModel.undoStack.observe(this) {
            setStateUndoRedo()
        }

    }

    /**
     * A null or empty stack disables its button at half alpha; a non-empty one enables it at full
     * alpha.
     */
    private fun setStateUndoRedo() {
        templateViewModel.undoStack.value?.let {
            binding.ivUndo.isEnabled = !it.isEmpty()
            binding.ivUndo.alpha = if (it.isEmpty()) 0.5F else 1F
        } ?: let {
            binding.ivUndo.isEnabled = false
            binding.ivUndo.alpha = 0.5f
        }
        templateViewModel.redoStack.value?.let {
            binding.ivRedo.isEnabled = !it.isEmpty()
            binding.ivRedo.alpha = if (it.isEmpty()) 0.5F else 1F
        } ?: let {
            binding.ivRedo.isEnabled = false
            binding.ivRedo.alpha = 0.5f
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                showDialogDiscard { isOk ->
                    if (isOk) {
                        finish()
                    }
                }

            }

            R.id.iv_save -> {
                // From Android 13 (TIRAMISU) the image-read permission is requested, and on
                // earlier versions the external-storage write permission; requestPermission gets
                // handlerSaveImage as its callback.
                requestPermission(
                    ::handlerSaveImage,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                    else Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }

            // A tap on the empty container or canvas clears the selection the same way
            // onBackPressed does.
            R.id.ctr_parent, R.id.stickerView -> {
                binding.stickerView.CleanFocusHandlingSticker()
                templateViewModel.stickerSelected.postValue(null)
            }

            // popDataStack(true) is the undo direction and false the redo direction;
            // setCurrentData then redraws from the undo stack as it now stands.
            R.id.iv_undo -> {
                templateViewModel.popDataStack(true)
                setCurrentData()

            }

            R.id.iv_redo -> {
                templateViewModel.popDataStack(false)
                setCurrentData()
            }
        }
    }

    /**
     * The top of the undo stack is treated as the current state, so after an undo pop the canvas
     * shows the entry beneath it. For example, with stack [A, B, C] and C on top, an undo that
     * leaves [A, B] redraws copies of B. The view's sticker list is refilled in place, and that
     * same new list goes to the layer panel and lstTemplateCurrent.
     */
    private fun setCurrentData() {
        // Without an undo stack the canvas is not redrawn.
        if (templateViewModel.undoStack.value == null) return

        val currentLayers = java.util.ArrayList<Sticker>()
        val lst = if (!templateViewModel.undoStack.value!!.empty())
            templateViewModel.undoStack.value!!.peek()
        else
            ArrayList<Sticker>(templateViewModel.lstTemplateStart.value ?: ArrayList())
        // Copies: the canvas edits its layers in place, the entries keep theirs.
        currentLayers.addAll(lst.map { it.copy() })
        binding.stickerView.stickers.clear()
        binding.stickerView.stickers.addAll(currentLayers)
        binding.stickerView.invalidate()
        binding.bottomTemplateStickerParent.bottomControlTemplate.initListTemplate(currentLayers)
        templateViewModel.lstTemplateCurrent.value = currentLayers
    }

    /**
     * The handling sticker is cleared and ivBackground hidden before saveImage renders the canvas.
     * The callback shows the background again and opens SuccessActivity with the received Uri, for
     * a result under REQUEST_CODE_SUCCESS.
     */
    private fun handlerSaveImage(data: Boolean) {
        binding.stickerView.setHandlingSticker(null)
        binding.ivBackground.visibility = View.GONE
        templateViewModel.saveImage(binding.stickerView) {
            binding.ivBackground.visibility = View.VISIBLE
            val intent = Intent(this, SuccessActivity::class.java)
            intent.data = it
            safedk_TemplateActivity_startActivityForResult_45f7933ad5218bcc9e5138bcf82fe4c9(this,intent,REQUEST_CODE_SUCCESS)
        }
    }

    /**
     * Resolved from Koin's root scope on first use, under a lock, and reused after that.
     */
    private val resourceViewModel: ResourceViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().scopeRegistry.rootScope.get(ResourceViewModel::class, null, null) }
    override fun autoHideKeyboard(): Boolean = false

    /**
     * Pairs a TemplateViewModel with the BaseActivity it is taken from.
     */
    interface TemplateViewModelAccessor {
        var templateViewModel: TemplateViewModel
        val activity: BaseActivity<*>
    }

    /**
     * Casts the context to BaseActivity, which throws for any other kind of context. The view
     * model comes from ViewModelProvider on that activity, so every injector built on the same
     * activity gets the same TemplateViewModel instance.
     */
    class TemplateViewModelInjector(val context: Context) : TemplateViewModelAccessor {
        override val activity: BaseActivity<*> by lazy { context as BaseActivity<*> }

        override var templateViewModel: TemplateViewModel =
            ViewModelProvider(activity as ViewModelStoreOwner).get(TemplateViewModel::class.java)
    }

    companion object {
        const val DATA = "data"
        /**
         * Stores parentTemplate under DATA, where the parentTemplate property reads it back with
         * getSerializableExtra.
         */
        fun start(context: Context, parentTemplate: ParentTemplate) {
            val intent = Intent(context, TemplateActivity::class.java)
            intent.putExtra(
                DATA, parentTemplate
            )
            safedk_Context_startActivity_0c4df6808b5c0cfc92f23c850e40a674(context,intent,null)
        }

        /**
         * Values of Template.type matched in initListTemplate; any other type adds no sticker.
         */
        const val TYPE_STICKER = "sticker"
        const val TYPE_BACKGROUND = "background"
        const val TYPE_TEXT = "text"
        const val TYPE_IMAGE = "image"
        const val TYPE_SQUARE = "square"

        /**
         * Logs the call, does nothing for a null intent, and otherwise starts the activity with
         * the given options bundle.
         */
        fun safedk_Context_startActivity_0c4df6808b5c0cfc92f23c850e40a674(context: Context, intent: Intent?, bundle: Bundle?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent, bundle)
        }
    }

    /**
     * Logs the call, does nothing for a null intent, and otherwise starts it for a result with
     * requestCode.
     */
    fun safedk_TemplateActivity_startActivityForResult_45f7933ad5218bcc9e5138bcf82fe4c9(templateActivity: TemplateActivity, intent: Intent?, requestCode: Int) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/example/template/screen/TemplateActivity;->startActivityForResult(Landroid/content/Intent;I)V")
        if (intent == null) {
            return
        }
        templateActivity.startActivityForResult(intent, requestCode)
    }
}
