/*
 * Lets the user place text stickers over the bitmap stored under the Text edit id, then saves the
 * result as one undo step. The header list and the view pager mirror each other: tapping a header
 * moves the pager, and swiping the pager only moves the header highlight. A preset tap, the add
 * button or a double tap on a sticker opens the text editor. The editor's callback either adds a
 * new TextSticker or writes the model into the current sticker. Once any edit arrives, onChanged
 * makes back and close ask before discarding.
 */
package com.example.editphoto.screen.text

import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.example.baseproject.adapter.BaseViewpager2Adapter
import com.example.editphoto.R
import com.example.editphoto.adapter.TextHeaderAdapter
import com.example.editphoto.databinding.ActivityTextBinding
import com.example.editphoto.model.StackEdit
import com.example.editphoto.model.TextHeaderModel
import com.example.editphoto.model.TextModel
import com.example.editphoto.screen.BaseEditActivity
import com.example.editphoto.utils.Config
import com.example.editphoto.widget.stickerView.Sticker
import com.example.editphoto.widget.stickerView.StickerUtils
import com.example.editphoto.widget.stickerView.StickerView
import com.example.editphoto.widget.stickerView.TextSticker
import com.google.android.material.bottomsheet.BottomSheetBehavior

class AddTextActivity : BaseEditActivity<ActivityTextBinding>(), StickerView.OnStickerOperationListener {

    /**
     * Lazy, so it is read from the shared view model only on first use. It serves both as the
     * preview image and as the "before" bitmap of the undo entry.
     */
    private val bmtInput by lazy {
        viewModel.getBitmapEdit(Config.EditId.Text.value)
    }

    private lateinit var headerAdapter: TextHeaderAdapter
    private lateinit var adapter: BaseViewpager2Adapter
    private lateinit var sheetBehavior: BottomSheetBehavior<LinearLayout>
    /**
     * Only updateSticker sets this, and nothing clears it, so one editor callback keeps the
     * discard prompt on until the screen closes.
     */
    private var onChanged = false

    override fun getViewBinding(): ActivityTextBinding {
        return ActivityTextBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        super.initView()
        binding.toolbar.tvTitle.text = resources.getText(R.string.text)

        Glide.with(this)
            .load(bmtInput)
            .into(binding.imPreview)
        // isUser is true here, so a header tap also moves the pager to the matching page.
        headerAdapter = TextHeaderAdapter(this, AddTextData.getHeaders(this)) {
            itemHeaderSelected(it, true)
        }
        binding.rcvHeader.adapter = headerAdapter
        adapter = BaseViewpager2Adapter(this)
        // Pages must be added in the same order as the header list, because a pager position and a
        // header index are used interchangeably in both directions.
        adapter.addFragment(
            TextStyleFragment.newInstance(AddTextData.getPhraseTexts(this)) {
                onItemClickListener(it)
            }, resources.getString(R.string.phrase)
        )
        adapter.addFragment(
            TextStyleFragment.newInstance(AddTextData.getCaptionsTexts(this)) {
                onItemClickListener(it)
            }, resources.getString(R.string.phrase)
        )
        adapter.addFragment(
            TextStyleFragment.newInstance(AddTextData.getQuotesTexts(this)) {
                onItemClickListener(it)
            }, resources.getString(R.string.phrase)
        )
        adapter.addFragment(
            TextStyleFragment.newInstance(AddTextData.getParagraphsTexts(this)) {
                onItemClickListener(it)
            }, resources.getString(R.string.phrase)
        )
        binding.pagerText.adapter = adapter
        sheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
    }

    override fun onBackPressed() {
        if (onChanged) {
            showDialogDiscard { if (it) super.onBackPressed() }
        } else super.onBackPressed()
    }

    override fun initListener() {
        super.initListener()
        binding.pagerText.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Passes false, so a swipe only refreshes the header highlight and does not set
                // the pager's current item again.
                itemHeaderSelected(headerAdapter.items[position], false)
            }
        })
        binding.imClose.setOnClickListener {
            if (onChanged) {
                showDialogDiscard {
                    if (it) {
                        finish()
                    }
                }
            } else finish()
        }
        binding.imCheck.setOnClickListener {
            // Deselects and redraws before the capture, so the saved bitmap is taken with no
            // sticker in the handling state.
            binding.stickerView.setHandlingSticker(null)
            binding.stickerView.invalidate()
            // finish runs inside the callback, so the screen closes only after the undo entry has
            // been pushed.
            viewModel.getBitmapFromView(binding.stickerView) { bitmap ->
                viewModel.pushDataUndo(StackEdit(Config.EditId.Text.value, bmtInput, bitmap))
                finish()
            }
        }
        binding.addTextView.setOnClickListener {
            showEditText(
                TextModel(
                    "Hello!!!",
                    "#000000", "#ffffff", "avocado_creamy.ttf"
                ), true
            )
        }
        binding.imPreview.setOnClickListener {
            binding.stickerView.setHandlingSticker(null)
            binding.stickerView.invalidate()
        }
        binding.stickerView.setOnStickerOperationListener(this)
    }

    private fun showEditText(model: TextModel, isCreate: Boolean) {
        EditTextFragment.ExtendBuilder(this)
            .setModel(model)
            .setIsCreate(isCreate)
            .setUpdateTextListener { textModel, isNew ->
                updateSticker(textModel, isNew)
            }
            .build().show()
    }


    /**
     * If either argument is null, no sticker changes, but onChanged is still set to true. With
     * isCreate false, the new model replaces the model of whichever sticker is current at callback
     * time.
     */
    private fun updateSticker(textModel: TextModel?, isCreate: Boolean?) {
        onChanged = true
        isCreate?.let {
            textModel?.let {
                if (isCreate) {
                    addText(textModel)
                } else {
                    binding.stickerView.currentSticker?.let { sticker ->
                        (sticker as TextSticker).textModel = it
                    }
                    binding.stickerView.requestLayout()
                }
            }
        }
    }

    private fun itemHeaderSelected(item: TextHeaderModel, isUser: Boolean) {
        // Matching is by header value, so every entry whose header equals the chosen one is marked
        // selected.
        headerAdapter.list.forEach {
            it.isSelected = it.header == item.header
        }
        // The header index is also the pager page. For example, the third header gives index 2,
        // which is the fourth page added in initView only if there were a fourth header.
        binding.rcvHeader.scrollToPosition(headerAdapter.list.indexOf(item))
        if (isUser) {
            binding.pagerText.currentItem = headerAdapter.list.indexOf(item)
        }
        // A full refresh is needed because the old and the new selected row can be anywhere in the
        // list.
        headerAdapter.notifyDataSetChanged()
    }

    /**
     * The sticker is built from the model's content, and then the model is attached. The object
     * returned by resizeText is the one added to the view, not the freshly created sticker.
     */
    private fun addText(textModel: TextModel) {
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        val sticker: TextSticker =
            StickerUtils.addNewTextSticker(this, textModel.content)
        sticker.textModel = textModel
        val stickerText = sticker.resizeText()
        with(binding.stickerView) {
            isConstrained = true
            setBackgroundColor(resources.getColor(android.R.color.transparent))
            addSticker(stickerText)
        }
    }

    internal fun onItemClickListener(textModel: TextModel) {
        // A copy: the editor writes into its model, which then belongs to the new sticker, and
        // the preset must keep its own text and colours.
        showEditText(textModel.copy(), true)
    }

    override fun onStickerAdded(sticker: Sticker) {

    }

    override fun onStickerClicked(sticker: Sticker) {
    }

    override fun onStickerDeleted(sticker: Sticker) {
    }

    override fun onStickerDragFinished(sticker: Sticker) {
    }

    override fun onStickerZoomFinished(sticker: Sticker) {
    }

    override fun onStickerFlipped(sticker: Sticker) {
    }

    /**
     * Unlike a preset tap, this passes the sticker's own model with isCreate false, so the
     * editor's callback updates this sticker rather than adding a new one.
     */
    override fun onStickerDoubleTapped(sticker: Sticker) {
        (sticker as TextSticker).textModel?.let { showEditText(it, false) }
    }

    override fun onStickerTouchedDown(sticker: Sticker) {
    }
}
