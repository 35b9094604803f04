/*
 * Holds the photo being edited, an undo and redo history of edit steps and a loading flag, all
 * exposed as LiveData for the screen to observe. Most async methods launch on the shared scope but
 * switch to the main dispatcher. They set isLoading true, wait for a CoroutineFunction call, pass
 * the result to the caller's callback and then clear isLoading. loadBitmapFromDrawable seeds
 * bmtOriginal and bmtEdit, which getBitmapEdit and loadListDataFilterOverlay later read. New edits
 * enter through pushDataUndo, and popDataStack moves entries between the two stacks.
 */
package com.example.editphoto.screen.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.example.baseproject.viewmodel.BaseViewModel
import com.example.editphoto.model.ResGroup
import com.example.editphoto.model.StackEdit
import java.io.File
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.wysaid.view.ImageGLSurfaceView

class MainViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Every launch below overrides this dispatcher with Main, so the success callbacks run on the
     * main thread.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    var isLoading = MutableLiveData(false)
    var coroutineFunction = CoroutineFunction(scope, application)

    var bmtOriginal = MutableLiveData<Bitmap>()
    var bmtEdit = MutableLiveData<Bitmap>()
    /**
     * Both stacks start empty. The same Stack objects are changed in place and then re-posted so
     * that observers are notified.
     */
    var stackUndo: MutableLiveData<Stack<StackEdit>?> = MutableLiveData(Stack())
    var stackRedo: MutableLiveData<Stack<StackEdit>?> = MutableLiveData(Stack())


    /**
     * A new edit clears the redo history, because redo entries only make sense after the edit they
     * were undone from.
     */
    fun pushDataUndo(stackEdit: StackEdit) {
        val data = stackUndo.value
        data?.push(stackEdit)
        stackUndo.postValue(data)
        stackRedo.postValue(Stack())
    }

    /**
     * With popUndo true and a non-empty undo stack, the top edit moves to redo and the method
     * returns. With popUndo false, the top redo entry moves back to undo. For example, with undo
     * [A,B] and redo [], popDataStack(true) gives undo [A] and redo [B], and popDataStack(false)
     * then restores undo [A,B].
     */
    fun popDataStack(popUndo: Boolean) {
        val dataUndo = stackUndo.value
        val dataRedo = stackRedo.value

        if (popUndo) {
            if (!dataUndo.isNullOrEmpty()) {
                dataRedo?.push(dataUndo.pop())
                stackRedo.postValue(dataRedo)
                stackUndo.postValue(dataUndo)
                return
            }
        }

        if (!dataRedo.isNullOrEmpty()) {
            dataUndo?.push(dataRedo.pop())
            stackRedo.postValue(dataRedo)
            stackUndo.postValue(dataUndo)
        } else {
            stackRedo.postValue(dataRedo)
            stackUndo.postValue(dataUndo)
        }

    }

    /**
     * Picks the bitmap a tool should start from. With no history it is the original. If the latest
     * edit has the same editId as idFuntion, it is that edit's bmtBefore, so the tool works from
     * the state before its own last edit. Otherwise it is the latest btmAffter.
     */
    fun getBitmapEdit(idFuntion: Int?): Bitmap? {
        val stackEdit = stackUndo.value
        if (stackEdit != null) {
            return if (stackEdit.empty()) {
                bmtOriginal.value
            } else {
                val stackItem = stackEdit.peek()
                if (stackItem.editId == idFuntion) {
                    stackItem.bmtBefore
                } else {
                    stackItem.btmAffter
                }
            }
        } else {
            return bmtOriginal.value
        }

    }

    fun uriToBitmap(uri: Uri, success: (Bitmap?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            isLoading.postValue(true)
            val result = coroutineFunction.uriToBitmap(uri)
            success(result)
            isLoading.postValue(false)
        }
    }

    fun rotateOriginal(uri: Uri, success: (Bitmap?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            isLoading.postValue(true)
            val result = coroutineFunction.rotateOriginal(uri)
            success(result)
            isLoading.postValue(false)
        }
    }

    fun bitmapToUri(bitmap: Bitmap, success: (Uri) -> Unit) {
        scope.launch(Dispatchers.Main) {
            isLoading.postValue(true)
            val result = coroutineFunction.bitmapToUri(bitmap)
            success(result)
            isLoading.postValue(false)
        }
    }

    fun loadBitmapFromDrawable(image: Int, success: (Bitmap?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            isLoading.postValue(true)
            // Setting value directly is allowed because this coroutine runs on Main. bmtEdit gets
            // the same Bitmap object as bmtOriginal, not a copy.
            bmtOriginal.value = coroutineFunction.loadBitmapFromDrawable(image)
            bmtEdit.value = bmtOriginal.value
            success(bmtOriginal.value)
            isLoading.postValue(false)
        }
    }

    /**
     * Unlike the other launchers, this one leaves isLoading untouched.
     */
    fun createBitmapQuality(bitmap: Bitmap, quality: Int, success: (Bitmap) -> Unit) {
        scope.launch(Dispatchers.Main) {
            val result = coroutineFunction.createBitmapQuanlity(bitmap, quality)
            success(result)
        }
    }

    fun loadListDataFilterOverlay(listData: List<ResGroup>, success: (List<Bitmap>) -> Unit) {
        scope.launch(Dispatchers.Main) {
            isLoading.postValue(true)
            val result = coroutineFunction.loadListDataFilterOverlay(listData, bmtEdit.value)
            success(result)
            isLoading.postValue(false)
        }
    }

    /**
     * The result arrives through a callback rather than as a return value, so isLoading stays true
     * until that callback runs.
     */
    fun getResultBitmapEffect(gLSurfaceView: ImageGLSurfaceView?, success: (Bitmap?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            isLoading.postValue(true)
            coroutineFunction.getResultBitmapEffect(gLSurfaceView) {
                // The result callback may arrive off the main thread
                scope.launch(Dispatchers.Main) {
                    success(it)
                    isLoading.postValue(false)
                }
            }
        }
    }

    fun setEffectBitmap(effect: String, bitmap: Bitmap?, success: (Bitmap?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            isLoading.postValue(true)
            // A null bitmap skips the effect, and success receives null.
            val result = bitmap?.let { coroutineFunction.setEffectBitmap(effect, it) }
            success(result)
            isLoading.postValue(false)
        }
    }

    fun getBitmapFromView(view: View, success: (Bitmap?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            isLoading.postValue(true)
            val result = coroutineFunction.getBitmapFromView(view)
            success(result)
            isLoading.postValue(false)
        }
    }

    fun saveBitmapToGallery(bitmap: Bitmap?, success: (Uri?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            isLoading.postValue(true)
            val result = coroutineFunction.saveBitmapToGallery(bitmap)
            success(result)
            isLoading.postValue(false)
        }
    }

    fun getImageGallery(folderName: String, success: (List<File>) -> Unit) {
        scope.launch(Dispatchers.Main) {
            isLoading.postValue(true)
            val result = coroutineFunction.getImageGallery(folderName)
            success(result)
            isLoading.postValue(false)
        }
    }
}
