/*
 * Draws the view's drawable as a rounded picture shrunk about the view centre, and can overlay a
 * badge on the picture's top-right corner. The constructor reads the styled attributes into fields
 * once. onDraw renders the drawable through the image matrix into a view-size bitmap and paints it
 * with a shader inside a rounded rectangle scaled down to imgWidth by imgHeight. It then restores
 * the canvas and, depending on type, draws either a plain dot or a pill holding text. onMeasure
 * can derive one side of the view from the other using the imgWidth to imgHeight ratio.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import com.welrinix.lib.core.R;

public class NoticeImageView extends AppCompatImageView {

  /**
   * Badge mode: 1 draws no badge, 2 draws a plain dot and 3 draws a pill holding noticeText; any
   * other value draws nothing after the picture.
   */
  private int type;
  /**
   * Size of the drawn picture in pixels; onDraw scales the canvas by these over the view size, so
   * they need not equal the view size.
   */
  private float imgWidth;
  private float imgHeight;
  private float imgRadius;
  private String noticeText;
  private float noticePadding;
  private int noticeBackgroundColor;
  private int noticeTextColor;
  /**
   * Size of the type 2 dot relative to the full badge height, kept between 0 and 1 by the
   * constructor.
   */
  private float smallNoticePercentage;

  private Paint textPaint = new Paint();
  private BitmapShader shader;
  /**
   * Measuring mode read from the scaleType attribute and used only by onMeasure: 1 derives the
   * height from an exact width and 2 derives the width from an exact height. The ImageView's own
   * scale type is fixed separately.
   */
  private int scaleType;
  /**
   * Reused for every badge draw, so onDraw allocates no rect for the badge.
   */
  private RectF badgeRect = new RectF();

  public NoticeImageView(Context context) {
    this(context, null);
  }

  public NoticeImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NoticeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NoticeImageView);
    type = a.getInt(R.styleable.NoticeImageView_type, 1);
    imgWidth = a.getDimension(R.styleable.NoticeImageView_imgWidth, dpToPx(50));
    imgHeight = a.getDimension(R.styleable.NoticeImageView_imgHeight, dpToPx(50));
    imgRadius = a.getDimension(R.styleable.NoticeImageView_imgRadius, 0);
    noticeText = a.getString(R.styleable.NoticeImageView_noticeText);
    float textSize = a.getDimension(R.styleable.NoticeImageView_noticeTextSize, spToPx(20));
    noticeTextColor = a.getColor(R.styleable.NoticeImageView_noticeTextColor, Color.WHITE);
    noticeBackgroundColor = a.getColor(R.styleable.NoticeImageView_noticeBackgroundColor, Color.RED);
    // The default padding is a quarter of the text size, e.g. 5px for 20px text.
    noticePadding = a.getDimension(R.styleable.NoticeImageView_noticePadding, textSize / 4);
    smallNoticePercentage = a.getFloat(R.styleable.NoticeImageView_smallNoticePercentage, 1f);
    // Values outside 0 to 1 fall back to 1, which is a full-size dot.
    if (smallNoticePercentage > 1 || smallNoticePercentage < 0) {
      smallNoticePercentage = 1;
    }
    scaleType = a.getInt(R.styleable.NoticeImageView_scaleType, 0);
    a.recycle();
    textPaint.setTextSize(textSize);
    textPaint.setAntiAlias(true);
    // Fixes the matrix that drawableToBitmap applies, so the picture is cropped to fill the view
    // before onDraw shrinks it.
    setScaleType(ScaleType.CENTER_CROP);
  }

  private int spToPx(float sp) {
    // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 3 units at a factor of 1.5
    // gives 4.5 + 0.5, which truncates to 5.
    return (int) (sp * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5F);
  }

  private int dpToPx(float dp) {
    return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5F);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Nothing is drawn without a drawable, or when the drawable has zero intrinsic size.
    if (getDrawable() == null) {
      return;
    }
    if (getDrawable().getIntrinsicWidth() == 0 ||
        getDrawable().getIntrinsicHeight() == 0) {
      return;
    }

    int saveCount = canvas.save();

    // Scaling about the view centre maps the full-view rect to an imgWidth by imgHeight area in
    // the middle. For example, a 100px-wide view with imgWidth 50 gives xRatio 0.5, so the picture
    // spans 25 to 75; imgRadius is scaled by the same ratio.
    float xRatio = imgWidth / (float) getWidth();
    float yRatio = imgHeight / (float) getHeight();
    canvas.scale(xRatio, yRatio, getWidth() / 2, getHeight() / 2);

    Paint paint = new Paint();
    paint.setAntiAlias(true);
    // The bitmap holds the drawable as the image matrix lays it out at view size, so the CLAMP
    // shader lines up with the view-size rect drawn next.
    Bitmap bitmap = drawableToBitmap(getDrawable());
    shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    paint.setShader(shader);
    canvas.drawRoundRect(new RectF(0f, 0f, getWidth(), getHeight()), imgRadius, imgRadius, paint);

    // The badge is drawn after the restore, so it uses unscaled view coordinates.
    canvas.restoreToCount(saveCount);
    if (type == 1) {
      return;
    }
    // A null or empty text becomes empty, so a type 3 badge is then a circle as tall as a padded
    // text line.
    if (TextUtils.isEmpty(noticeText)) {
      noticeText = "";
    }

    // bigPointRadiusX: badge height, halved below; bigPointRadiusY: full badge width
    float bigPointRadiusX = -textPaint.ascent() + textPaint.descent() + noticePadding * 2;
    float bigPointRadiusY = textPaint.measureText(noticeText) + noticePadding * 2;
    // The badge is never narrower than it is tall, so short text gives a circle.
    if (bigPointRadiusY < bigPointRadiusX) {
      bigPointRadiusY = bigPointRadiusX;
    }
    bigPointRadiusX /= 2;
    // startX is the picture's right edge, (0.5 + xRatio / 2) * width, minus half the badge height,
    // and startY is its top edge minus the same amount. A circular badge is therefore centred on
    // the top-right corner; e.g. width 100, xRatio 0.5 and half-height 10 give startX 65.
    float startX = (0.5f + xRatio / 2) * getWidth() - bigPointRadiusX;
    float startY = (1 - yRatio) / 2 * getHeight() - bigPointRadiusX;

    if (type == 2) {
      // Shrinks the dot about the same centre. With half-height 10 and percentage 0.5, the dot
      // starts 5px in and is 10px wide, still centred 10px from startX.
      badgeRect.left = startX + (1 - smallNoticePercentage) * bigPointRadiusX;
      badgeRect.top = startY + (1 - smallNoticePercentage) * bigPointRadiusX;
      badgeRect.right = badgeRect.left + (2 * bigPointRadiusX) * smallNoticePercentage;
      badgeRect.bottom = badgeRect.top + (2 * bigPointRadiusX) * smallNoticePercentage;
      // Overflow is only logged; the dot is still drawn.
      if (badgeRect.right > getWidth()) {
        Log.e("NoticeImageView", "剩余宽度低于设置高度，小圆显示不完全,请降低图片大小、减小Size大小或减少小圆比例");
      }
      textPaint.setColor(noticeBackgroundColor);
      canvas.drawRoundRect(badgeRect, bigPointRadiusX, bigPointRadiusX, textPaint);
    } else if (type == 3) {
      // A pill that runs past the right edge is cut to the remaining width if that width is still
      // at least the badge height; otherwise the overflow is logged and the pill is drawn at full
      // width.
      if (bigPointRadiusY + startX > getWidth()) {
        if (getWidth() - startX < 2 * bigPointRadiusX) {
          Log.e("NoticeImageView", "剩余宽度低于设置高度，大圆显示不完全,请降低图片大小或减小Size大小");
        } else {
          bigPointRadiusY = getWidth() - startX;
        }
      }

      badgeRect.left = startX;
      badgeRect.top = startY;
      badgeRect.right = badgeRect.left + bigPointRadiusY;
      badgeRect.bottom = badgeRect.top + 2 * bigPointRadiusX;
      textPaint.setColor(noticeBackgroundColor);
      canvas.drawRoundRect(badgeRect, bigPointRadiusX, bigPointRadiusX, textPaint);

      textPaint.setColor(noticeTextColor);
      // The text is cut to fit the final pill width, padding included.
      String text = ellipsize(noticeText, bigPointRadiusY, noticePadding);
      // Centres the text in the pill horizontally; textY puts the baseline one padding plus the
      // ascent below the pill's top.
      float textX = badgeRect.right - bigPointRadiusY / 2 - textPaint.measureText(text) / 2;
      float textY = startY - textPaint.ascent() + noticePadding;
      canvas.drawText(text, textX, textY, textPaint);
    }
  }

  /**
   * Removes one trailing character at a time, measuring the rest plus "..." and twice
   * noticePadding, until it fits maxWidth; the first check measures the text without the ellipsis.
   * If every character is removed, the result is "..." alone.
   */
  private String ellipsize(String text, float maxWidth, float padding) {
    float textWidth = textPaint.measureText(text) + padding * 2;
    if (textWidth > maxWidth) {
      while (textWidth > maxWidth) {
        if (text.length() < 1) {
          text = "";
          break;
        }
        text = text.substring(0, text.length() - 1);
        textWidth = textPaint.measureText(text + "...") + 2 * noticePadding;
      }
      text += "...";
    }
    return text;
  }

  private Bitmap drawableToBitmap(Drawable drawable) {
    if (drawable == null) {
      return null;
    }
    // Renders at view size through the image matrix, so the bitmap matches what the ImageView
    // would show.
    Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.concat(getImageMatrix());
    drawable.draw(canvas);
    return bitmap;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // With scaleType 2 and an exact height, the width becomes the height times imgWidth /
    // imgHeight; e.g. height 80 with a 100 by 50 picture gives width 160. scaleType 1 with an
    // exact width works the other way round.
    if (scaleType == 2 && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
      float rightscale = imgWidth / imgHeight;
      int w = (int) (MeasureSpec.getSize(heightMeasureSpec) * rightscale);
      widthMeasureSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
    } else if (scaleType == 1 && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
      float scale = imgHeight / imgWidth;
      int h = (int) (MeasureSpec.getSize(widthMeasureSpec) * scale);
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
