/*
 * MIDlet that, on construction, shows a BattleRenderer game screen and runs it on its own thread,
 * since GameScreen is a Runnable; pausing the MIDlet pauses the game.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Sonic extends MIDlet {
  private GameScreen gameScreen;
  private static Display display;

  public Sonic() {
    System.out.println("sonic");
    System.out.println("Version 1.0.52");
    System.out.println("Build 7060");
    display = Display.getDisplay(this);
    gameScreen = new BattleRenderer(this, -1);
    display.setCurrent(gameScreen);
    new Thread(gameScreen).start(); }


  public void startApp() { }

  public void pauseApp() {
    System.err.println("pauseapp");
    gameScreen.pauseGame(); }


  public void destroyApp(boolean unconditional) { }



  }
