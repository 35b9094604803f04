package com.example.template.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.ZipUtils
import com.example.baseproject.extensions.base64ToFile
import com.example.baseproject.extensions.bitmapToUriCache
import com.example.baseproject.viewmodel.BaseViewModel
import com.example.editphoto.extension.uriToBitmap
import com.example.template.R
import com.example.template.api.ApiHelper
import com.example.template.database.FirebaseManager
import com.example.template.database.local.TemplateDatabase
import com.example.template.database.local.repository.DBTemplateManager
import com.example.template.database.local.repository.DBTemplateRepository
import com.example.template.model.Category
import com.example.template.model.CategoryLocal
import com.example.template.model.FilterModel
import com.example.template.model.ParentTemplate
import com.example.template.model.Resource
import com.example.template.model.SingleData
import com.example.template.utils.CompareFile
import com.example.template.utils.TemplateUtil
import com.example.template.viewmodel.saveImage as saveStickerImage
import com.example.template.widget.stickerView.AdjustModel
import com.example.template.widget.stickerView.DrawableSticker
import com.example.template.widget.stickerView.Sticker
import com.example.template.widget.stickerView.StickerView
import com.example.template.widget.stickerView.TextSticker
import com.google.android.gms.ads.ez.adparam.AdUnit
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.zomato.photofilters.imageprocessors.Filter
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.Collections
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class TemplateViewModel(val app: Application) : BaseViewModel(app) {
    // Read as a property and called as isLoading(): the getter's JVM name leaves the name free.
    @get:JvmName("getIsLoading")
    var isLoading = MutableLiveData(false)
    fun isLoading() = isLoading
    val repository: DBTemplateRepository by lazy {
        DBTemplateManager(TemplateDatabase.getInstance(app))
    }
    val apiHelper: ApiHelper by lazy { ApiHelperFactory() }

    //dữ liệu ban đầu của template
    var lstTemplateStart = MutableLiveData<List<Sticker>>(ArrayList())

    //danh sách template ở hiện tại
    var lstTemplateCurrent = MutableLiveData<List<Sticker>>(ArrayList())

    //stack chứa dữ liệu về undo, khi ấn undo lấy dữ liệu từ đây trong đi
    var undoStack = MutableLiveData<Stack<List<Sticker>>>(Stack())

    //stack chứa dữ liệu về redo, khi ấn redo lấy dữ liệu từ đây trong lên
    var redoStack = MutableLiveData<Stack<List<Sticker>>>(Stack())

    //khi click vào view đã được chọn
    var stickerSelected = MutableLiveData<Sticker?>()

    // callback xác định khi sticker thay đổi trạng thái
    var stickerStateChangeListener: ((Sticker) -> Unit)? = null

    // callback xác định khi sticker thay đổi trạng thái
    var replaceStickerCenterListener: ((Sticker) -> Unit)? = null

    //khi core vào filter màu layer đang được chọn là -1
    var effectSelected = MutableLiveData<Int>(-1)

    //biến xác định chiều cao bàn phím
    var keyboardHeight = MutableLiveData<Int>()

    //xác định khi nào click vào sticker filter sẽ đặt ảnh mới hay nếu như vẫn ở text thì giữ nguyên
    // true = mới , false = cũ
    var updateAdapterFilter = MutableLiveData(false)
    val liveDataCategory: LiveData<List<Category>?>
        get() = repository.getLiveDataCategory() as LiveData<List<Category>?>
    //đọc data category local
    private fun loadDataTemplateLocal(): MutableList<Category> {
        //mở file zip resource từ assets lên thư mục chính
        unzipFileAsset("preview.zip")
        unzipFileAsset("template.zip")
        unzipFileAsset("font.zip")
        //đọc file config trong assets
        try {
            val input: InputStream = app.assets.open("config/template_config.json")
            val size: Int = input.available()
            val buffer = ByteArray(size)
            input.read(buffer)
            input.close()
            val json = String(buffer, Charsets.UTF_8)
            val listTemplate = Gson().fromJson(json, CategoryLocal::class.java)
            if (listTemplate != null) {
                // Null entries from the parsed config are dropped.
                return listTemplate.toListCategory().filterNotNull().toMutableList()
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        }

        return mutableListOf()
    }
    //quản lý file asset
    private fun unzipFileAsset(
        childName: String
    ) {
        val file = File(app.cacheDir.path, childName)
        TemplateUtil.copyAssets(
            app,
            "config/${childName}",
            file.path,
        )
        try {
            ZipUtils.unzipFile(
                file.path,
                app.filesDir.path
            )
            // The cached zip is deleted only after a successful unzip. Unzip errors are ignored.
            file.delete()
        } catch (e: Exception) {
        }

    }
    //load dữ liệu category, nếu có mạng sẽ đồng bộ dữ liệu với firebase,
    //còn nếu không có mạng và db trống sẽ lấy mặc định ở local
    fun loadDataCategory() {
        // Asset zips are extracted on every call, whether or not the device is online.
        val listTemplateLocal = loadDataTemplateLocal()
        if (TemplateUtil.isInternetAvailable(app)) {
            FirebaseManager.loadDataCategory(app, repository){
                insertCategory(it)
            }
        } else {
            val listCategoryFromDB = repository.getAllCategory()
            // Offline, an existing DB is kept. The bundled config only seeds an empty one.
            if (listCategoryFromDB.isNullOrEmpty()) {
                insertCategory(listTemplateLocal)
            }
        }
    }

    private fun insertCategory(data: List<Category>) {
        viewModelScope.launch{
            // Delete runs before insert in the same coroutine, so the table is replaced, not
            // merged.
            repository.deleteAllCategory()
            repository.insertCategory(data)
        }
    }

    fun swapTemplate(oldPosition: Int, newPosition: Int) {
        val dataSwap = mutableListOf<Sticker>()
        lstTemplateCurrent.value?.let { lstDataTemplateLd ->
            dataSwap.addAll(lstDataTemplateLd)
            // The copy gives LiveData a new list instance. Positions at or past the end leave the
            // list unchanged.
            if (oldPosition < dataSwap.size && newPosition < dataSwap.size) {
                Collections.swap(dataSwap, oldPosition, newPosition)
                lstTemplateCurrent.value = dataSwap
            }
        }
    }
    // remove template
    fun removeTemplate(sticker: Sticker) {
        val listData = mutableListOf<Sticker>()
        lstTemplateCurrent.value?.let {
            listData.addAll(it)
            listData.remove(sticker)
            lstTemplateCurrent.value = listData
            // The list pushed is the one after removal, so the top of undoStack is always the
            // current state.
            lstTemplateCurrent.value?.let { lstData -> pushDataUndo(lstData) }
        }

    }

    //push danh sách template hiện tại vào stack undo
    fun pushDataUndo() {
        lstTemplateCurrent.value?.let { lstData -> pushDataUndo(lstData) }
    }

    //push dữ liệu vào stack
    fun pushDataUndo(lstTemplate: List<Sticker>) {
        // Any new state clears redo history, so redo is only possible straight after undo. The
        // same stack is assigned back to value to notify observers. The entry holds copies, as
        // the layers on the canvas go on changing in place.
        undoStack.value?.let {
            it.push(lstTemplate.map { sticker -> sticker.copy() })
            redoStack.value = Stack()
            undoStack.value = it

        }
    }

    /**
     * Pops data from either undoStack or redoStack depending on the value of popUndo
     *
     * @param popUndo Boolean value indicating which stack to pop data from. If true, pop from undoStack. If false, pop from redoStack.
     */
    fun popDataStack(popUndo: Boolean) {
        val dataUndo = undoStack.value
        val dataRedo = redoStack.value
        // Undo moves the top of undoStack onto redoStack, and redo moves it back. The same stack
        // instances are posted again so observers are notified even though only their contents
        // changed.
        if (popUndo && dataUndo != null && dataUndo.isNotEmpty()) {
            dataRedo?.let {
                it.push(dataUndo.pop())
            }
            redoStack.postValue(dataRedo)
            undoStack.postValue(dataUndo)
            return
        } else if (!popUndo && dataRedo != null && dataRedo.isNotEmpty() && dataUndo != null) {
            dataUndo.push(dataRedo.pop())
        }

        redoStack.postValue(dataRedo)
        undoStack.postValue(dataUndo)
    }

    /**
     * @param sticker : view thay đổi
     *
     * khi click vào text sẽ total khởi tạo lại bitmap để cân đều kích thước font nếu view được scale
     */
    fun replaceSticker(sticker: Sticker, pushStackUndo: Boolean = true) {
        if(sticker is TextSticker){
            // Text is rebuilt before the listener runs, so the listener sees the resized sticker.
            sticker.resizeText()
        }
        stickerStateChangeListener?.invoke(sticker)
        // Pass false for updates that must not add an undo entry.
        if (pushStackUndo) pushDataUndo()
    }

    /**
     * @param sticker : view thay đổi
     *
     * khi click vào text sẽ total khởi tạo lại bitmap để cân đều kích thước font nếu view được scale
     */
    fun replaceStickerCenterListener(sticker: Sticker) {
        if(sticker is TextSticker){
            sticker.resizeText()
        }
        replaceStickerCenterListener?.invoke(sticker)
        // Unlike replaceSticker, this always records an undo entry.
        pushDataUndo()
    }

    //quản lý list data filter
    fun loadListDataFilter(
        context: Context,
        listData: List<FilterModel>,
        bitmap: Bitmap,
        success: ((Bitmap?, Int) -> Unit)
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            isLoading.postValue(true)
            withContext(Dispatchers.IO) {
                applyListFilters(
                    listData,
                    bitmap,
                    context,
                    success

                )
            }
            isLoading.postValue(false)
        }
    }
    //load filter vủa ảnh
    fun setFilterImage(
        filterModel: FilterModel,
        drawableSticker: DrawableSticker,
        success: (Bitmap) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            setFilterImage(drawableSticker, filterModel, success)
        }
    }

    /**
     * set điều chỉnh màu sắc của emoji
     * @param drawableSticker : sticker hiện tại
     * @param result : kết quả trả về khi adjust màu
     */
    @Synchronized
    fun setAdjustment(drawableSticker: DrawableSticker, result: (Bitmap?) -> Unit) {
        val adjustModel: AdjustModel = drawableSticker.adjustModel
        val filter = Filter()
        filter.addSubFilter(BrightnessSubFilter(adjustModel.brightness))
        filter.addSubFilter(
            ContrastSubFilter(
                0.5f + (adjustModel.contrast + 100) / 200f
            )
        )
        // Saturation 0 gives (0 + 100)/100 = 1.0, -100 gives 0.0 and 100 gives 2.0.
        filter.addSubFilter(SaturationSubfilter((adjustModel.staturation + 100) / 100f))

        // Filters the most processed bitmap available, in the order filter, then crop, then
        // original. Copying to a mutable ARGB_8888 bitmap means the filter works on the copy, and
        // the sticker's own bitmaps keep their pixels.
        val bitmapEmoji = (drawableSticker.bitmapFilter ?: drawableSticker.bitmapCrop
        ?: drawableSticker.bitmapOriginal).copy(Bitmap.Config.ARGB_8888, true)
        val bitmap = filter.processFilter(bitmapEmoji)
        result(bitmap)
    }

    /**
     * convert uri => bitmap
     */
    fun uriToBitmap(uri: Uri, success: ((Bitmap?) -> Unit)) {
        viewModelScope.launch(Dispatchers.Main) {
            isLoading.postValue(true)
            val bitmapResult = withContext(viewModelScope.coroutineContext) {
                uri.uriToBitmap(app)
            }
            success(bitmapResult)
            isLoading.postValue(false)
        }
    }

    /**
     * convert bitmap => uri
     */
    fun bitmapToUri(bitmap: Bitmap, success: ((Uri) -> Unit)) {
        viewModelScope.launch(Dispatchers.Main) {
            isLoading.postValue(true)
            val uriResult = withContext(viewModelScope.coroutineContext) {
                bitmapToUri(bitmap, this@TemplateViewModel)
            }
            success(uriResult)
            isLoading.postValue(false)
        }
    }

    /**
     * hàm vẽ ảnh vào nền
     */
    fun drawCenterBitmap(
        backgroundBitmap: Bitmap,
        bitmapToDrawInTheCenter: Bitmap,
        success: (Bitmap) -> Unit
    ) {
        isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            DrawCenterBitmap(
                backgroundBitmap,
                bitmapToDrawInTheCenter,
                this@TemplateViewModel,
                success
            )
        }
    }

    /**
     * xoay và thay đổi tỷ lệ ảnh lấy từ uri
     */
    fun rotateAndScaleUri(uri: Uri, success: (Bitmap) -> Unit) {
        isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            rotateAndScaleUriWork(uri) { it?.let(success) }
        }
    }

    /**
     * @param bitmap : bitmap gốc
     * @param quality : chất lượng của bitmap : từ 1 => 100
     */
    fun createBitmapQuanlity(bitmap: Bitmap, quality: Int, success: ((Bitmap) -> Unit)) {
        viewModelScope.launch(Dispatchers.Main) {
            isLoading.postValue(true)
            val  bitmapResult = withContext(viewModelScope.coroutineContext) {
                createQualityBitmap(bitmap, quality)
            }
            success(bitmapResult)
            isLoading.postValue(false)
        }
    }

    /**
     * xóa background, đầu tiên sẽ so sánh với các ảnh trong compare/input, nếu trùng và có ảnh
     * kết quả cùng tên trong compare/output sẽ trả về luôn, còn k thì sẽ gọi đến module remove background
     */
    fun autoRemoveBg(bitmap: Bitmap, success: ((Bitmap) -> Unit)) {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)

            // The bitmap is written to a cache file so it can be compared byte for byte with each
            // file in compare/input.
            val uri = bitmap.bitmapToUriCache(app)
            val file = uri.toFile()
            val bitmapInput = File(
                app.filesDir,
                "compare/input"
            ).listFiles()

            if (!bitmapInput.isNullOrEmpty()) {
                val bitmapResult = bitmapInput.firstOrNull {
                    CompareFile.imagesAreEqual(
                        file,
                        it

                    )
                }
                if (bitmapResult != null) {
                    // A match is used only if compare/output has a file with the same name. Every
                    // miss falls through to the remove module.
                    val bitmapResultPath = File(
                        app.filesDir,
                        "compare/output/" + bitmapResult.name
                    )
                    if (bitmapResultPath.exists()) {
                        val uriBitmapResult = Uri.fromFile(bitmapResultPath)
                        uriBitmapResult.uriToBitmap(app)?.let { bitmapResultNotNull ->
                            viewModelScope.launch(Dispatchers.Main) {
                                success(bitmapResultNotNull)
                                isLoading.postValue(false)
                            }
                        } ?: return@launch callFunctionRemove(bitmap, success)
                    } else {
                        return@launch callFunctionRemove(bitmap, success)
                    }
                } else {
                    return@launch callFunctionRemove(bitmap, success)
                }
            } else {
                return@launch callFunctionRemove(bitmap, success)
            }
        }
    }

    internal fun callFunctionRemove(bitmap: Bitmap, success: ((Bitmap) -> Unit)) {

        return removeBg(bitmap, {
            // A null result from the module hands back the original bitmap, so success always gets
            // a bitmap.
            if (it != null) {
                success(it)
            } else {
                success(bitmap)
            }
        },{
            // A failure hands back the original bitmap, as a null result does.
            RemoveDoneCallback(success, bitmap)(Unit)
        })
    }

    private fun removeBg(bitmap: Bitmap, success: (Bitmap?) -> Unit, fails: (Unit) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            runBackgroundRemoval(
                bitmap,
                fails,
                success

            )
        }
    }

    /**
     * lưu ảnh được ghi đè lên view
     */
    fun saveImage(
        stickerView: StickerView,
        success: (Uri?) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            isLoading.postValue(true)
            viewModelScope.launch(Dispatchers.IO) {
                saveStickerImage(stickerView, success)
            }
        }
    }

    fun setUpConfig() {
        // Copies project id and token from AdUnit into the shared SingleData instance.
        SingleData.instance.projectId = AdUnit.getProjectId()
        SingleData.instance.privateToken = AdUnit.getTokenApi()
    }

    /**
     * load font từ db về máy
     */
    fun validateFont() {
        FirebaseDatabase.getInstance().getReference(FirebaseManager.DB_RESOURCE).child("font")
            .get().addOnSuccessListener { snapshot ->
                snapshot.getValue(Resource::class.java)?.let { resource ->
                    repository.getResourceByName(resource.name)?.let { resourceLocal ->
                        if (resourceLocal.version < resource.version) {
                            downloadFont(resource)
                        }
                    } ?: run {
                        downloadFont(resource)
                    }
                }

            }
    }

    /**
     * download font về máy rồi giải nén vào thư mục font
     */
    private fun downloadFont(resource: Resource) {
        val file = File(app.filesDir.path + "/font")
        viewModelScope.launch(Dispatchers.IO) {
            try {

                val fileLocal = apiHelper.getFont()
                // Same check as for template zips, so a response name cannot write outside
                // cacheDir.
                val fontZip = fileInsideDir(app.cacheDir, fileLocal.fileName)
                fileLocal.content.base64ToFile(fontZip)
                // The font directory is emptied first. The zip is then extracted into its parent,
                // filesDir, so entry paths are taken relative to filesDir.
                CleanUtils.cleanCustomDir(file.path)
                ZipUtils.unzipFile(fontZip.path, file.parent)
                fontZip.delete()
                // The version now on the device, which validateFont compares with the next one.
                repository.insertResource(resource)
            } catch (e: Exception) {
                // Errors end the job with no callback.
                return@launch
            }
        }

    }

    fun downloadTemplateResource(
        parentTemplate: ParentTemplate,
        progress: (String, Int) -> Unit,
        result: (Boolean, String?) -> Unit,
    ) {
        // Offline, the call returns before any file is touched.
        if (!TemplateUtil.isInternetAvailable(app)) {
            val mess = app.getString(R.string.no_network_connection)
            return result(false, mess)
        }
        val outputPath =
            FirebaseManager.pathTemplateSource.invoke(app, parentTemplate)
        if (!outputPath.exists()) {
            outputPath.mkdirs()
        }
        // Previous files for this template are removed before the new archive arrives.
        CleanUtils.cleanCustomDir(outputPath.path)
        // Progress 10 is reported before the network request starts.
        progress(parentTemplate.resource, 10)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val zipResource = apiHelper.getResource(parentTemplate.resource)
                // The zip name comes from the response, so it goes through fileInsideDir before
                // anything is written. The IOException it may throw ends in the downloadFailed
                // branch.
                val fileZip = fileInsideDir(outputPath, zipResource.fileName)
                zipResource.content.base64ToFile(fileZip)
                ZipUtils.unzipFile(
                    fileZip.path,
                    outputPath.path
                )
                fileZip.delete()
                // Callbacks are switched to Main because the download runs on IO.
                viewModelScope.launch(Dispatchers.Main) {
                    ReportDownloadSuccess(result, progress, parentTemplate)
                }
            } catch (e: Exception) {
                viewModelScope.launch(Dispatchers.Main) {
                    ReportDownloadFailure(result, this@TemplateViewModel)
                }
            } catch (e: OutOfMemoryError) {
                viewModelScope.launch(Dispatchers.Main) {
                    ReportDownloadFailureFallback(result, this@TemplateViewModel)
                }
            }
        }
    }

    /***
     * @param result callback khi đã tải xong ảnh preview
     *
     */
    fun getImagePreview(
        parentTemplate: ParentTemplate,
        result: (Boolean) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val zipResource = apiHelper.getPreview(parentTemplate.resource)
                val fileZip = FirebaseManager.pathTemplatePreview.invoke(app, parentTemplate)
                // Creates the preview's parent folders, since base64ToFile writes to that path.
                if (!fileZip.parentFile.exists()) {
                    fileZip.parentFile.mkdirs()
                }
                // The preview is written as received and is not unzipped.
                zipResource.content.base64ToFile(fileZip)
                viewModelScope.launch(Dispatchers.Main) {
                    ReportImagePreviewReady(result)
                }
            } catch (e: Exception) {
                // Errors report false, so the caller learns the preview failed.
                viewModelScope.launch(Dispatchers.Main) {
                    result(false)
                }
            }
        }

    }

    /**
     * Resolves a server-supplied name inside dir and throws IOException if its canonical path
     * leaves dir, for example "../x" or an absolute path. The trailing separator keeps a sibling
     * such as "font2" from passing for dir "font".
     */
    private fun fileInsideDir(dir: File, name: String): File {
        val target = File(dir, name)
        val basePath = dir.canonicalPath + File.separator
        if (!target.canonicalPath.startsWith(basePath)) {
            throw IOException("Invalid file name: $name")
        }
        return target
    }

    private fun downloadFile(url: String, outputFile: File) {
        try {
            val u = URL(url)
            val conn = u.openConnection()
            val contentLength = conn.contentLength
            val stream = DataInputStream(u.openStream())
            // The whole body is held in one array sized from the first connection's
            // Content-Length, while the bytes come from a second stream opened on the same URL.
            val buffer = ByteArray(contentLength)
            stream.readFully(buffer)
            stream.close()
            val fos = DataOutputStream(FileOutputStream(outputFile))
            fos.write(buffer)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
        }
    }
}
