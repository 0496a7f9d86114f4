package ads.core;

// Holds a String value.
public final class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
