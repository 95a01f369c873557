// Stand-in for jsoup's Node (not on the build's class path), under the name the code uses: one node
// of a parsed page. A text node carries its text; an element carries none of its own.
package markup;

public class MarkupNode {

    /** The node's own text (a text node), or null for an element. */
    public final String text;

    public MarkupNode(String text) {
        this.text = text;
    }
}
