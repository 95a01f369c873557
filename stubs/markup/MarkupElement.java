// Stand-in for jsoup's Element (not on the build's class path), under the name the code uses:
// appendNodeText is the step of Element.text() that adds one visited node's text to the text
// gathered so far, with runs of whitespace shown as one space.
package markup;

public class MarkupElement extends MarkupNode {

    public MarkupElement() {
        super(null);
    }

    /** Adds node's own text, its whitespace runs made single spaces, to accum. */
    public static void appendNodeText(MarkupNode node, StringBuilder accum) {
        if (node.text == null) {
            return;
        }
        boolean lastWasSpace = accum.length() == 0 || accum.charAt(accum.length() - 1) == ' ';
        for (int i = 0; i < node.text.length(); i++) {
            char c = node.text.charAt(i);
            if (Character.isWhitespace(c)) {
                if (!lastWasSpace) {
                    accum.append(' ');
                    lastWasSpace = true;
                }
            } else {
                accum.append(c);
                lastWasSpace = false;
            }
        }
    }
}
