/*
 * Checks whether every requested runtime permission is granted and, if any is not, asks the system
 * for the whole list at once.
 */
package com.example.baseproject.utils.permisson;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils{
    /**
     * Request code that comes back to the activity's onRequestPermissionsResult for this request.
     */
    public static final int MY_PERMISSIONS_REQUEST=111;
    public static void requestRuntimePermission(Activity context, String... permisson){
        if(!checkPermissonAccept(context, permisson)){
            // Already granted entries are sent along with the missing ones.
            ActivityCompat.requestPermissions(context, permisson, MY_PERMISSIONS_REQUEST);
        }
    }
    public static boolean checkPermissonAccept(Context context, String... permisson){
        for(int i=0;i<permisson.length;i++){
            if(ContextCompat.checkSelfPermission(context, permisson[i])
                    != PackageManager.PERMISSION_GRANTED){
                // Stops at the first permission not granted. An empty list returns true, so no
                // request is made.
                return false;
            }
        }
        return true;
    }
}
