package ch.norberen.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import ch.norberen.utils.AkClickableSpan;
import ch.norberen.utils.OnAkTagClickListener;
import ch.norberen.utils.Typefaces;

import com.velbefen.flyon.R;

/**
 * Allow to use Norberen Tag.
 * ex: [link=http://www.apple.com]Apple[/link]
 * this kind of link will be clickable if a TagClickLister listener is
 * set with the view
 *
 * Text view
 * Can be used as any regular TextView except you can use your custom tags.
 */
public class TextViewCustom extends AppCompatTextView {

    private int mLinkColor = Color.BLUE;
    private OnAkTagClickListener mTagClickListener;

    /**
     * Without attrs no custom attributes are read, so the link colour stays blue and the font
     * stays default.
     */
    public TextViewCustom(Context context) {
        super(context);
    }

    public TextViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomAttributes(context, attrs);
    }

    public TextViewCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomAttributes(context, attrs);
    }

    /**
     * Read text and extract all the norberen tags
     */
    private Spannable readTags(String str) {
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(str);

        // Exit if no tag in the string
        if(!(str.contains("[") && str.contains("]"))) {
            return clickableHtmlBuilder;
        }

        // Replace each matching tag by its text and make that text clickable
        String pattern = "(?s)(.*)\\[([^\\=]+)(\\=([^\\]]+))*\\]([^\\[]+)\\[\\/[^\\]]+\\](.*)";
        // The leading greedy (.*) makes the last tag in the string match first. (?s) lets the text
        // span newlines, and the loop repeats until no tag is left.
        while (str.matches(pattern)) {
            // New tag
            String formatedComponent = str.replaceFirst(pattern, "$2-@-$4");
            String[] t = formatedComponent.split("-@-", -1);
            String tag = t[0];
            String tagValue = t[1];

            if (tagValue == null || tagValue.equals("null")) {
                tagValue = "";
            }

            int start = str.lastIndexOf("["+tag);
            int close = str.lastIndexOf("[/"+tag+"]");
            // Subtracts the opening tag's length: the name plus brackets, plus "=" and the value
            // when present. With "[link=x]Go[/link]", that is 10 - (4 + 1 + 3) = 2, so the span
            // 0..2 covers "Go".
            int end = close - (tag.length() + tagValue.length() + (tagValue.length() > 0 ? 3 : 2));

            // Keeps the text before the tag, the inner text and the rest, dropping both tags.
            str = str.replaceFirst(pattern, "$1$5$6");
            clickableHtmlBuilder.delete(close, close + tag.length() + 3);
            clickableHtmlBuilder.delete(start, start + (close - end));
            clickableHtmlBuilder.setSpan(new ForegroundColorSpan(mLinkColor), start, end, 0);
            // An empty value reaches the listener as null.
            if (tagValue.length() <= 0) {
                tagValue = null;
            }

            final String finalTag = tag;
            final String finalTagValue = tagValue;
            AkClickableSpan clickableSpan = new AkClickableSpan() {
                @Override
                public void onClick(View widget) {
                    mTagClickListener.OnAkTagClickListener(finalTag, finalTagValue);
                }
            };
            clickableHtmlBuilder.setSpan(clickableSpan, start, end, 0);
            // ClickableSpans receive taps only with LinkMovementMethod set.
            this.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return clickableHtmlBuilder;
    }

    /**
     * Set custom attribute defined in the markup  for each TextViewCustom
     */
    private void setCustomAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewCustom);

        String customFont = a.getString(R.styleable.TextViewCustom_customFont);
        mLinkColor = a.getColor(R.styleable.TextViewCustom_link_color,Color.BLUE);

        setCustomFont(context, customFont);
        a.recycle();
    }

    /**
     * Set custom Font loaded through Typefaces, returns false if it can't be loaded
     */
    public boolean setCustomFont(Context context, String asset) {
        // If loading fails, the current typeface is kept.
        Typeface tf = null;
        try {
            tf = Typefaces.get(context, asset);
        } catch (Exception e) {
            return false;
        }

        setTypeface(tf);
        return true;
    }

    /**
     *  Override setText in order to read tags
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        // Tags are parsed only once a listener is set. Text set before that, including the XML
        // text applied during construction, keeps its raw tags.
        if(mTagClickListener != null) {
            super.setText(this.readTags(String.valueOf(text)), type);
        }
        else {
            super.setText(text, type);
        }
    }

    /**
     * Set link color used for each tagged link
     */
    public void setLinkColor(int mLinkColor) {
        this.mLinkColor = mLinkColor;
    }

    /**
     * Set tag click listener
     */
    public void setOnAkTagListener(OnAkTagClickListener listner) {
        mTagClickListener = listner;
    }

}
