import javax.microedition.lcdui.Graphics;

public class BattleRenderer extends GameScreen {
  // No art ships: a blank placeholder frame.
  public BattleRenderer(Sonic sonic, int loopCount) { super(loopCount); }

  protected void paint(Graphics g) {
    // Color 0 is black; filling the whole canvas wipes every earlier frame.
    g.setColor(0);
    g.fillRect(0, 0, getWidth(), getHeight()); }
  }
