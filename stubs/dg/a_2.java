// Stand-in for the YouTube player library's YouTubePlayerCallback, under the shrunk name the code uses (dg.a_2):
// c(player) receives the player once it is ready.
package dg;

public interface a_2 {

    void c(cg.e_2 youTubePlayer);
}
