/*
 * Drives a canvas frame loop with background music. run starts track 0 and then, every 50 ms,
 * counts a frame and repaints unless paused. pauseGame freezes the count and stops the music, and
 * the next key press resumes both.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

public abstract class GameScreen extends Canvas implements Runnable, PlayerListener {
  public MusicPlayer musicPlayer = new MusicPlayer(this);
  public int frames;
  private volatile boolean paused;
  private int loopCount;

  public GameScreen(int loopCount) {
    this.loopCount = loopCount;
    musicPlayer.resourceNames = new String[21];
    for (int i = 0; i < 21; i++) musicPlayer.resourceNames[i] = "/music" + i;
    // Set only after the names are filled, since setMode(1) with no names leaves music disabled.
    musicPlayer.setMode(1); }

  public void run() {
    musicPlayer.play(0, loopCount, false);
    while (true) {
      if (!paused) {
        frames++;
        repaint(); }
      try { Thread.sleep(50); }
      catch (InterruptedException e) { } } }

  public void pauseGame() {
    paused = true;
    musicPlayer.stop(); }

  protected void keyPressed(int keyCode) {
    if (paused) {
      paused = false;
      musicPlayer.play(0, loopCount, false); } }

  public void playerUpdate(Player player, String event, Object eventData) { }
  }
