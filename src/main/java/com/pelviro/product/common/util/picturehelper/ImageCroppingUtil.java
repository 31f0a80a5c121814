/*
 * Opens the system gallery picker and turns its result into file paths. The caller's
 * onActivityResult should check IMAGE_SELECT_REQUEST_CODE and pass the result Intent to
 * parseResult.
 */
package com.pelviro.product.common.util.picturehelper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.UriUtils;
import com.pelviro.product.common.constant.PageJumpConstant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 从相册选择图片
 */
public class ImageCroppingUtil {

    public static void selectImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Limits the picker to image types from external media.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, PageJumpConstant.IMAGE_SELECT_REQUEST_CODE);
    }

    /**
     * 解析选择结果，返回图片的本地路径
     */
    public static List<String> parseResult(Intent data) {
        // The list holds at most one path; it stays empty when the result has no URI or UriUtils
        // cannot map the URI to a file.
        List<String> paths = new ArrayList<>();
        Uri uri = data.getData();
        if (uri != null) {
            File file = UriUtils.uri2File(uri);
            if (file != null) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }
}
