/*
 * Boots the Sonic MIDlet in headless MicroEmulator and uses reflection to check three things: the
 * screen's frame counter advances while track 0 plays, pausing the app halts both, and a key press
 * restarts them. field walks up the class chain to read private or inherited fields, and frames
 * samples the counter over 300 ms.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import javax.microedition.media.Player;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class SonicTest {
  // The game runs in MicroEmulator's own class loader, so its fields are read by name.
  static Object field(Object object, String name) throws Exception {
    // Searches from the runtime class upward, so fields declared in GameScreen, such as frames,
    // are found on a BattleRenderer.
    for (Class c = object.getClass(); ; c = c.getSuperclass()) {
      try {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(object);
      } catch (NoSuchFieldException e) { }
    }
  }

  static int frames(Object screen) throws Exception {
    int before = ((Integer) field(screen, "frames")).intValue();
    Thread.sleep(300);
    return ((Integer) field(screen, "frames")).intValue() - before;
  }

  @Test
  public void gameLoopAndMusicPauseAndResume() throws Exception {
    Headless.main(new String[] {"Sonic"});
    MIDletAccess access = MIDletBridge.getMIDletAccess(MIDletBridge.getCurrentMIDlet());
    DisplayAccess display = access.getDisplayAccess();
    // Gives the game thread time to show its first screen before it is read.
    Thread.sleep(300);
    Object screen = display.getCurrent();
    assertEquals("BattleRenderer", screen.getClass().getName());
    Object music = field(screen, "musicPlayer");
    assertTrue(frames(screen) > 0);
    assertEquals(0, field(music, "currentTrack"));
    assertEquals(Player.STARTED, ((Player) field(music, "player")).getState());

    access.pauseApp();
    assertEquals(0, frames(screen));
    assertEquals(-1, field(music, "currentTrack"));

    display.keyPressed(-5);
    assertTrue(frames(screen) > 0);
    assertEquals(0, field(music, "currentTrack"));
    assertEquals(Player.STARTED, ((Player) field(music, "player")).getState());
  }
}
