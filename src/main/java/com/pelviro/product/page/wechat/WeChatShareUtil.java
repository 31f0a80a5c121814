/*
 * Shares a bitmap as an image to a single WeChat chat. It first checks that WeChat is installed,
 * then wraps the bitmap in an image message with a small JPEG thumbnail and sends it through the
 * shared WeChat API.
 */
package com.pelviro.product.page.wechat;

import android.graphics.Bitmap;

import com.pelviro.product.AppApplication;
import com.pelviro.product.common.util.ToastUtil;
import com.pelviro.product.manager.TripartiteManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享
 */
public class WeChatShareUtil {
    private static final int THUMB_SIZE = 150;

    /**
     * 分享海报图片给微信好友
     */
    public static void sharePoster(Bitmap bitmap) {
        if (!TripartiteManager.getInstance().isWeChatAvilible()) {
            ToastUtil.show(AppApplication.getInstance(), "您还没有安装微信");
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail is 150 px wide and keeps the height in proportion, for example 1080x1920
        // gives 150x266 (150*1920/1080 = 266 in integer division). Multiplying before dividing
        // keeps that precision.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE * bitmap.getHeight() / bitmap.getWidth(), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 80 keeps thumbData small.
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        msg.thumbData = out.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes each transaction tag distinct, so a reply can be matched to its
        // request.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession sends to a chat rather than to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        TripartiteManager.getInstance().api.sendReq(req);
    }
}
