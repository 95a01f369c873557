// Stand-in for the YouTube player library's YouTubePlayer interface, under the shrunk name the code uses (cg.e_2);
// f(videoId, startSeconds) loads a video.
package cg;

public interface e_2 {

    void f(String videoId, float startSeconds);
}
