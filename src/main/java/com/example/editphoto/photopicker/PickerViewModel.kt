package com.example.editphoto.photopicker

import android.app.Application
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.example.baseproject.viewmodel.BaseViewModel
import com.example.editphoto.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The gallery's photos grouped by folder. A Koin single: the picker screen and the template's
 * photo tab share it, and choosing a folder in dirCurrentLiveData shows its photos.
 */
class PickerViewModel(application: Application) : BaseViewModel(application) {

    val scope = CoroutineScope(Dispatchers.IO)
    val dirsLiveData = MutableLiveData<List<PhotoDirectory>>()
    val dirCurrentLiveData = MutableLiveData<PhotoDirectory>()
    val photosLiveData: LiveData<List<Photo>> = Transformations.map(dirCurrentLiveData) { it.photos }

    init {
        loadPhotos()
    }

    /**
     * Reads the gallery again, newest first: "All photos", then one entry per folder. The folder
     * shown stays the same one when it still exists, else it becomes "All photos".
     */
    fun loadPhotos() {
        scope.launch {
            val all = PhotoDirectory(0, getApplication<Application>().getString(R.string.all_photos))
            val dirs = linkedMapOf<Long, PhotoDirectory>()
            try {
                getApplication<Application>().contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(
                        MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                    ),
                    null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
                )?.use { cursor ->
                    while (cursor.moveToNext()) {
                        val photo = Photo(cursor.getLong(0), cursor.getString(1))
                        all.photos.add(photo)
                        dirs.getOrPut(cursor.getLong(2)) {
                            PhotoDirectory(cursor.getLong(2), cursor.getString(3) ?: "")
                        }.photos.add(photo)
                    }
                }
            } catch (e: Exception) {
                // Without the permission to read the gallery the lists stay empty.
                e.printStackTrace()
            }
            val list = listOf(all) + dirs.values
            dirsLiveData.postValue(list)
            dirCurrentLiveData.postValue(list.find { it.id == dirCurrentLiveData.value?.id } ?: all)
        }
    }
}
