package com.example.baseproject.utils;

/**
 * File name helpers.
 */
public class FileUtil {

    /**
     * The extension of the file at path, without the dot: "png" for "/a/b.png", "" when the name
     * has none.
     */
    public static String getFileExt(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
