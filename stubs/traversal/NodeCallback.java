// Stand-in for jsoup's NodeVisitor (not on the build's class path), under the name the code uses:
// told of each node of a tree walk on the way down (enter) and on the way back up (exit).
package traversal;

import markup.MarkupNode;

public interface NodeCallback {
    void enter(MarkupNode node, int depth);

    void exit(MarkupNode node, int depth);
}
