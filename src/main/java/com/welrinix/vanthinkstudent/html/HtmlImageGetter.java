/*
 * Supplies drawables for HTML images in a TextView by loading each URL asynchronously with Glide.
 * getDrawable returns an empty placeholder at once. When Glide delivers the image, its target
 * scales the image bounds to fit maxWidth or the view's width and puts the image into the
 * placeholder. It then sets the TextView's text again so the layout picks up the new size.
 */
package com.welrinix.vanthinkstudent.html;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.HashSet;
import java.util.Set;

public class HtmlImageGetter implements HtmlBuilder.ImageGetter {

  /**
   * Targets are only ever added, so the set keeps a strong reference to every target for as long
   * as this getter lives.
   */
  private Set<DrawableTarget> targets;
  private TextView textView;
  private Context context;
  private int maxWidth;

  private class DrawableTarget extends ViewTarget<TextView, com.bumptech.glide.load.resource.drawable.GlideDrawable> {

    private DrawableHolder holder;

    DrawableTarget(TextView view, DrawableHolder holder) {
      super(view);
      this.holder = holder;
    }

    Drawable getDrawable() {
      return holder;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
      Rect r = new Rect(0, 0, resource.getIntrinsicWidth(), resource
          .getIntrinsicHeight());
      // A maxWidth of 0 means the view's width at load time is the limit; scaleRect edits r in
      // place, so its return value is not needed.
      scaleRect(r, maxWidth == 0 ? getView().getWidth() : maxWidth);
      resource.setBounds(r);
      holder.setDrawable(resource);
      getView().setText(getView().getText());
    }

    @Override
    public void setRequest(com.bumptech.glide.request.Request placeholder) {

    }

    /**
     * Storing no request keeps ViewTarget from using the view tag, so the many targets that share
     * one TextView don't see each other's request and into() finds none to clear.
     */
    @Override
    public com.bumptech.glide.request.Request getRequest() {
      return null;
    }
  }

  /**
   * Shrinks r proportionally when it is wider than viewWidth and leaves it unchanged otherwise;
   * for 800x600 with viewWidth 400, scale is 2 and r becomes 400x300.
   */
  private Rect scaleRect(Rect r, int viewWidth) {
    if (r.width() <= viewWidth) {
      return r;
    }
    float scale = r.width() * 1.0f / viewWidth * 1.0f;

    //高度随图片大小等比缩放
    r.right = (int) (r.left + r.width() / scale);
    r.bottom = (int) (r.top + r.height() / scale);
    return r;
  }

  private static class DrawableHolder extends BitmapDrawable {

    private Drawable drawable;

    public DrawableHolder() {
      super();
    }

    public Drawable getDrawable() {
      return drawable;
    }

    @Override
    public void draw(Canvas canvas) {
      if (getDrawable() != null) {
        getDrawable().draw(canvas);
      }
    }

    public void setDrawable(Drawable drawable) {
      this.drawable = drawable;
      // Copying the bounds makes the placeholder report the loaded image's size; drawable must be
      // non-null.
      setBounds(drawable.getBounds());
    }
  }

  public HtmlImageGetter(TextView textView) {
    this(textView, 0);
  }

  // 给最大宽度，可以用来限制显示宽度
  public HtmlImageGetter(TextView textView, int maxWidth) {
    this.textView = textView;
    context = textView.getContext();
    targets = new HashSet<DrawableTarget>();
    this.maxWidth = maxWidth;
  }

  @NonNull
  @Override
  public Drawable getDrawable(String url, int width, int height) {
    DrawableTarget target = new DrawableTarget(textView, new DrawableHolder());
    targets.add(target);
    DrawableTypeRequest<String> request = Glide.with(context).load(url);
    request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
    request.into(target);
    return target.getDrawable();
  }
}
