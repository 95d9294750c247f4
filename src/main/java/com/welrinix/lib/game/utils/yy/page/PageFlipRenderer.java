/*
 * Draws page images through the PageFlip library as textures. Each drawFrame ends by posting a
 * message whose arg1 is the current state, and the view's handler answers by calling startFlip to
 * decide whether another frame is needed. canFlipForward and canFlipBackward are called by the
 * library as its listener and keep pageNo inside the provider's range.
 */
package com.welrinix.lib.game.utils.yy.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.eschao.android.widget.pageflip.Page;
import com.eschao.android.widget.pageflip.PageFlip;
import com.eschao.android.widget.pageflip.PageFlipState;

public class PageFlipRenderer extends PageRenderer {

    private PageProvider pageProvider;

    public PageFlipRenderer(Context context, PageFlip pageCurl,
                            Handler handler,
                            int pageNo, PageProvider pageProvider) {
        super(context, pageCurl, handler, pageNo);
        this.pageProvider = pageProvider;

    }

    /**
     * Source of page data; getPage is asked for pageNo, pageNo + 1 or pageNo - 1 while drawing.
     */
    public interface PageProvider {
        PageItem getPage(int pageNo);

        int getPageCount();
    }

    /**
     * 从磁盘绘制页面到画布上
     */
    private void drawPage(int index) {

        // The canvas draws into frontBitmap, so these are the page size set by resize.
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        Paint imagePaint = new Paint();
        imagePaint.setFilterBitmap(true);

        //需要被绑定到图片上的页面数据
        PageItem page = pageProvider.getPage(index);
        canvas.drawColor(Color.WHITE);
        //将页面数据绑定到图片上
        Rect rect = new Rect(0, 0, width, height);
        Bitmap bitmap;
        // A page without an image path gets a plain white bitmap of the full page size.
        if (TextUtils.isEmpty(page.getImage())) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            bitmap.eraseColor(Color.WHITE);
            canvas.drawBitmap(bitmap, null, rect, imagePaint);
        } else {
            bitmap = BitmapFactory.decodeFile(page.getImage());
            // If the file cannot be decoded, the canvas stays filled white from drawColor above.
            if (bitmap == null) {
                return;
            }
            // An image wider in ratio than the page is fitted to the page width and centred
            // vertically. For example, a 1000x500 image on a 1000x2000 page becomes 500 tall, with
            // top 750 and bottom 1250.
            float scaleW = bitmap.getWidth() * 1.0f / bitmap.getHeight();
            float scaleT = width * 1.0f / height;
            if (scaleW > scaleT) {
                int left = (int) ((height - bitmap.getHeight() * width / bitmap.getWidth()) / 2f);
                int right = left + bitmap.getHeight() * width / bitmap.getWidth();
                rect.top = left;
                rect.bottom = right;
            } else {
                // A taller image is fitted to the full height at the left edge; for example, a
                // 500x1000 image on a 1000x1000 page spans 0 to 500 across.
                rect.right = bitmap.getWidth() * height / bitmap.getHeight();
            }
            canvas.drawBitmap(bitmap, null, rect, imagePaint);
        }

    }

    @Override
    public void resize(int pageWidth, int pageHeight) {
        if (this.backBitmap != null) {
            this.backBitmap.recycle();
        }

        if (this.frontBitmap != null) {
            this.frontBitmap.recycle();
        }

        // The new front bitmap takes the size of the library's first page, and the canvas then
        // draws into it.
        Page page = this.pageCurl.getFirstPage();

        this.frontBitmap = Bitmap.createBitmap((int) page.width(),
                (int) page.height(), Bitmap.Config.ARGB_8888);

        this.canvas.setBitmap(this.frontBitmap);
    }

    @Override
    public boolean canFlipBackward() {
        boolean superReturnValue;
        // Backward flips are allowed only past page 0; setSecondTextureWithFirst is applied to the
        // first page before allowing one.
        if (this.pageNo > 0) {
            this.pageCurl.getFirstPage().setSecondTextureWithFirst();
            superReturnValue = true;
        } else {
            superReturnValue = false;
        }

        return superReturnValue;
    }

    @Override
    public void drawFrame() {
        this.pageCurl.deleteUnusedTextures();

        Page page = this.pageCurl.getFirstPage();

        // After setPageNo the still page is redrawn once. The message carries state 2, for which
        // startFlip returns false, so no further frame is requested.
        if ((this.state == 2) && (this.needsRedraw)) {
            this.needsRedraw = false;
            drawPage(pageNo);
            page.setFirstTexture(this.frontBitmap);

            this.pageCurl.drawPageFrame();
            Message message = Message.obtain();
            message.what = 1;
            message.arg1 = this.state;
            this.handler.sendMessage(message);
            return;
        }

        // While dragging or animating, a forward flip needs the next page in the second texture.
        // Otherwise a missing first texture moves pageNo back one and draws that page.
        if ((this.state == 0) || (this.state == 1)) {
            if (this.pageCurl.getFlipState() == PageFlipState.FORWARD_FLIP) {
                if (!page.isSecondTextureSet()) {
                    drawPage(pageNo + 1);
                    page.setSecondTexture(this.frontBitmap);
                }
            } else if (!page.isFirstTextureSet()) {
                this.pageNo -= 1;
                drawPage(pageNo);
                page.setFirstTexture(this.frontBitmap);
            }
            this.pageCurl.drawFlipFrame();
        } else if (this.state == 2) {
            if (!page.isFirstTextureSet()) {
                drawPage(pageNo);
                page.setFirstTexture(this.frontBitmap);
            }
            this.pageCurl.drawPageFrame();
        }

        Message message = Message.obtain();
        message.what = 1;
        message.arg1 = this.state;
        this.handler.sendMessage(message);
    }

    @Override
    public boolean startFlip(int id) {
        boolean superReturnValue;
        // Only state 1 (animating) is handled. It returns true, and so keeps frames coming, while
        // the library animates. After that, a flip ending forward moves the second texture to the
        // first and advances pageNo, and the state becomes 2 with one more frame requested.
        if (id == 1) {
            if (this.pageCurl.animating()) {
                this.state = 1;
                superReturnValue = true;
            } else {
                if (this.pageCurl.getFlipState() == PageFlipState.END_WITH_FORWARD) {
                    this.pageCurl.getFirstPage().setFirstTextureWithSecond();
                    this.pageNo += 1;
                }
                superReturnValue = true;
                this.state = 2;
            }
        } else {
            superReturnValue = false;
        }

        return superReturnValue;
    }

    @Override
    public boolean canFlipForward() {
        // For example, with 3 pages forward flips are allowed from pages 0 and 1 but not from 2,
        // and with no pages never.
        return this.pageNo < this.pageProvider.getPageCount() - 1;
    }

}
