/*
 * Turns text into a QR code bitmap. ZXing encodes the text at the requested size into a bit
 * matrix, each cell is copied to a black or white ARGB pixel, and an optional logo is drawn over
 * the centre. Empty input or an encoding failure yields null.
 */
package app.download;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码编码
 */
public class QrCodeEncoder {

    public static Bitmap encode2(String context, int widthPix, int heightPix, Bitmap logoBm) {
        try {
            // Null or empty text returns null before ZXing is called.
            if (context == null || "".equals(context)) {
                return null;
            }
            // 配置参数
            Map<EncodeHintType, Object> hintMap = new HashMap<EncodeHintType, Object>();
            // UTF-8 lets non-ASCII text be encoded. Level H is the highest correction level, which
            // helps the code stay readable where the centre logo hides modules.
            hintMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //设置错误校正级别
            hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 生成矩阵
            BitMatrix matrix = new QRCodeWriter().
                    encode(context, BarcodeFormat.QR_CODE, widthPix, heightPix, hintMap);
            // Row-major buffer in which pixel (x, y) sits at y * widthPix + x, so for width 300
            // the point (5, 2) is index 605.
            int[] pixels = new int[widthPix * heightPix];
            // 按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);

            // The stride equals the width, matching the row-major layout built above.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            if (logoBm != null) {
                // overlayLogo may return null, and encode2 then returns null too.
                bitmap = overlayLogo(bitmap, logoBm);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Draws the logo centred at one fifth of the QR width. A null or zero-size logo returns the QR
     * unchanged, while a null or zero-size QR returns null.
     */
    private static Bitmap overlayLogo(Bitmap bitmap, Bitmap logo) {
        Bitmap result = null;
        //判断二维码图片是否为空，或是正确生成
        if (bitmap == null) {
            return null;
        }
        //判断用于水印的logo图片是否为空，如果为空，显示未添加logo的二维码
        if (logo == null) {
            return bitmap;
        }
        //获取二维码尺寸
        int qrCodeWidth = bitmap.getWidth();
        int qrCodeHeight = bitmap.getHeight();

        //获取logo图片的宽高
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        //二维码尺寸无效则判定为图片无效，返回null
        if (qrCodeWidth == 0 || qrCodeHeight == 0) {
            return null;
        }

        //logo尺寸无效则显示未添加logo的二维码
        if (logoWidth == 0 || logoHeight == 0) {
            return bitmap;
        }

        //logo缩放为二维码宽度的1/5
        float scaleWidth = qrCodeWidth * 1f / 5 / logoWidth;

        //二维码添加logo后需要绘制的新的图片
        Bitmap newQrCodeWithLogoBitmap = Bitmap.createBitmap(qrCodeWidth, qrCodeHeight, Bitmap.Config.ARGB_8888);

        // The logo is placed with its centre on the QR centre, and the canvas is scaled about that
        // same point. With the numbers above, the logo spans 150 to 350 before scaling and 200 to
        // 300 after, which is exactly one fifth of the width.
        try {
            //绘制新的二维码图片
            Canvas canvas = new Canvas(newQrCodeWithLogoBitmap);
            //先将原本的二维码绘制上去
            canvas.drawBitmap(bitmap, 0, 0, null);
            //以二维码中心缩放，使logo绘制到二维码的中间位置上，且不会超出二维码的尺寸
            canvas.scale(scaleWidth, scaleWidth, qrCodeWidth / 2, qrCodeHeight / 2);
            //将logo绘制到新的二维码图片
            canvas.drawBitmap(logo, (qrCodeWidth - logoWidth) / 2, (qrCodeHeight - logoHeight) / 2, null);

            canvas.save();
            canvas.restore();
            // Reached only when all drawing succeeded; otherwise result stays null.
            result = newQrCodeWithLogoBitmap;
        } catch (Exception e) {
            e.getStackTrace();
        }
        return result;
    }

}
