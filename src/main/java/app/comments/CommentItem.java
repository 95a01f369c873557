package app.comments;

import java.io.Serializable;

public class CommentItem implements Serializable {
}
