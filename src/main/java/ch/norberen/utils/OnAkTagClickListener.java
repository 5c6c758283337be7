package ch.norberen.utils;

/**
 * Called when a tagged link such as "[tag=value]text[/tag]" is tapped; value is null when the tag has none.
 */
public interface OnAkTagClickListener {
    void OnAkTagClickListener(String tag, String value);
}
