/*
 * Turns an HTML string into an Android Spanned. Builder collects the source and an optional
 * ImageGetter, and its build() creates an HtmlBuilder. HtmlBuilder.build() sets up a TagSoup
 * Parser with one shared HTMLSchema and hands the source, hooks, parser and flags to
 * HtmlConverter. Producing text therefore takes two calls, Builder.build() and then
 * HtmlBuilder.build(). The second call can be repeated to parse the same source again.
 */
package com.welrinix.vanthinkstudent.html;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;

import androidx.annotation.NonNull;

import org.ccil.cowan.tagsoup.HTMLSchema;
import org.ccil.cowan.tagsoup.Parser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;

/**
 * Html 解析器
 */
public class HtmlBuilder {

  private final String source;

  private ImageGetter imageGetter;
  private TagHandler tagHandler;

  private int flags;

  /**
   * The JVM creates the schema only when ParserHolder is first touched, inside build(), and every
   * later parse reuses that single instance.
   */
  private static class ParserHolder {
    private static final HTMLSchema parser = new HTMLSchema();
  }

  public interface ImageGetter {
    @NonNull
    Drawable getDrawable(String source, int width, int height);
  }

  public interface TagHandler {

    void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader,
                   Attributes attributes);
  }

  private HtmlBuilder(String source, int flags, ImageGetter imageGetter, TagHandler tagHandler) {
    this.source = source;
    this.flags = flags;
    this.imageGetter = imageGetter;
    this.tagHandler = tagHandler;
  }

  public static final class Builder {

    private final String source;

    private ImageGetter imageGetter;
    private TagHandler tagHandler;

    /**
     * Builder has no setter for flags or tagHandler, so every HtmlBuilder it builds gets flags 63
     * and a null tag handler.
     */
    private int flags = 63;

    public Builder(String source) {
      this.source = source;
    }

    public Builder setImageGetter(ImageGetter imageGetter) {
      this.imageGetter = imageGetter;
      return this;
    }

    public HtmlBuilder build() {
      return new HtmlBuilder(source, flags, imageGetter, tagHandler);
    }
  }

  public Spanned build() {
    // Each call makes a new Parser, while only the schema is shared between calls.
    Parser reader = new Parser();
    try {
      reader.setProperty("http://www.ccil.org/~cowan/tagsoup/properties/schema", ParserHolder.parser);
    } catch (SAXNotSupportedException e) {
      // Wrapping the checked SAX exceptions lets build() declare none.
      throw new RuntimeException(e);
    } catch (SAXNotRecognizedException e) {
      throw new RuntimeException(e);
    }
    HtmlConverter handler = new HtmlConverter(source, imageGetter, tagHandler, reader,
        flags);
    return handler.convert();
  }
}
