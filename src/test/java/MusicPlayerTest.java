/*
 * Checks that MusicPlayer stays disabled until resource names exist and mode 1 is chosen. It also
 * checks that play reuses the running player for the same track unless forced.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class MusicPlayerTest {
  @Test
  public void modeFallsBackToSilentAndPlayRestartsOnlyWhenForced() throws Exception {
    MusicPlayer music = new MusicPlayer(null);
    music.setMode(1);
    assertFalse(MusicPlayer.isEnabled());
    music.resourceNames = new String[21];
    for (int i = 0; i < 21; i++) music.resourceNames[i] = "/music" + i;
    music.setMode(2);
    assertFalse(MusicPlayer.isEnabled());
    music.setMode(1);
    assertTrue(MusicPlayer.isEnabled());

    music.play(0, -1, false);
    Object player = SonicTest.field(music, "player");
    assertNotNull(player);
    music.play(0, -1, false);
    assertSame(player, SonicTest.field(music, "player"));
    // Forcing replays track 0 with a new player instance.
    music.play(0, -1, true);
    assertNotSame(player, SonicTest.field(music, "player"));
    music.release();
  }
}
