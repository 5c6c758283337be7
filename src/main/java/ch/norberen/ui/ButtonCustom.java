package ch.norberen.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ch.norberen.utils.OnAkTagClickListener;
import ch.norberen.utils.Typefaces;

import com.velbefen.flyon.R;
import com.rey.material.widget.Button;

/**
 * A button which add a change font (see android:XML file)
 * And is also able to declare certain part of its text as link to an action.
 *
 */
public class ButtonCustom extends Button {

    /**
     * This constructor reads no attributes, so it keeps the default typeface and the blue link
     * color.
     */
    public ButtonCustom(Context context) {super(context);}

    public ButtonCustom(Context context, AttributeSet attrs){
        super(context, attrs);
        setCustomAttributes(context, attrs);
    }

    public ButtonCustom(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        setCustomAttributes(context, attrs);
    }

    private void setCustomAttributes(Context context, AttributeSet attrs){
        //tableau des attributs persos
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.TextViewCustom);
        // Indexes 0 and 1 follow the attribute order of R.styleable.TextViewCustom. Reordering
        // that styleable changes what is read here.
        String font = ta.getString(0); //font

        mLinkColor = ta.getColor(1, Color.BLUE); //link color
        setCustomFont(context,font);
        ta.recycle();
    }

    public boolean setCustomFont(Context context, String font) {
        Typeface tf;
        try {
            tf = Typefaces.get(context, font);

        } catch (Exception e) {
            // If loading fails, the current typeface is kept and the caller gets false.
            return false;
        }
        setTypeface(tf);
        return true;
    }

    //region text with tags: color text and act as link
    private int mLinkColor = Color.BLUE;
    private OnAkTagClickListener mTagClickListener;

    public void setOnAkTagListener(OnAkTagClickListener tagClickListener){
        // Only the first listener is kept, and later calls are ignored.
        if (mTagClickListener == null){
            mTagClickListener = tagClickListener;
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Tags are parsed only once a listener is set, so text set earlier shows its tags as raw
        // text.
        if (mTagClickListener != null){
            super.setText(readTags(String.valueOf(text)), type);
        }else{
            super.setText(text, type);
        }
    }

    //look for declared tags and set spans
    private SpannableString readTags(String text){
        SpannableString sString = new SpannableString(text);

        boolean hasOpeningTag = text.contains("[");
        boolean hasClosingTag = text.contains("]");

        if (!(hasOpeningTag && hasClosingTag)) return sString;

        // This matches "[tag=value]text[/tag]", where "=value" is optional. The greedy group 1
        // makes it pick the last tag in the text.
        String regex = "(?s)(.*)\\[([^\\=]+)(\\=([^\\]]+))*\\]([^\\[]+)\\[\\/[^\\]]+\\](.*)";
        boolean justOneTagLeft = text.matches(regex);

        // Each pass strips one tag pair, and the loop ends once no complete pair remains.
        while(justOneTagLeft) {
            //*****************************************
            //* "$1$5$6" gives the string without the tags
            //* "$2-@-$4" returns the tag and value if any
            //*****************************************

            String[] tagAndValue = text.replaceFirst(regex, "$2-@-$4").split("-@-", -1); //[tag, value]
            final String tag = tagAndValue[0];
            String val = tagAndValue[1];
            final String value;
            value = (val == null || val.equals("null"))?"":val;

            Matcher m = Pattern.compile(regex).matcher(text);
            m.matches();
            int tagIndex = m.end(1);

            //*****************************************
            //* need to remove tags from final string
            //* space before tag won't be removed!
            //*****************************************

            int cleanIndexEnd = tagIndex + m.group(5).length();
            SpannableStringBuilder sb = new SpannableStringBuilder(sString);
            sb.delete(m.end(5), m.start(6)); //closing tag
            sb.delete(m.end(1), m.start(5)); //opening tag
            sString = new SpannableString(sb); //now the string is "clean", spans set before are kept
            sString.setSpan(new ForegroundColorSpan(mLinkColor), tagIndex, cleanIndexEnd, 0);

            ClickableSpan cs = new ClickableSpan() {
                @Override
                public void onClick(View v) {mTagClickListener.OnAkTagClickListener(tag,(value.length()>0)?value:null);}
            };
            sString.setSpan(cs, tagIndex, cleanIndexEnd, 0);
            // A ClickableSpan only receives taps when the view has a LinkMovementMethod.
            this.setMovementMethod(LinkMovementMethod.getInstance());

            text = sString.toString();
            justOneTagLeft = text.matches(regex);
        }
        return sString;
    }
    //endregion
}
