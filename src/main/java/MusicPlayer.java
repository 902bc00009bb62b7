/*
 * Plays one music track at a time from class resources through the MIDP media API. A static mode
 * gates playback: setMode keeps a mode only if the name arrays it needs are set, otherwise it
 * falls back to 0 and closes the player. play keeps a running player for the same track, otherwise
 * closes it and builds a realized, prefetched one via createPlayer before setting volume, loops
 * and start.
 */
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VolumeControl;

public final class MusicPlayer {
  private Player player;
  /**
   * Static, so a mode set through one instance applies to every MusicPlayer; 0 means silent.
   */
  private static int mode = 0;
  private PlayerListener listener;
  public String[] resourceNames;
  private String[] midiNames;
  /**
   * -1 means no track is loaded; closePlayer restores it so the next play rebuilds the player.
   */
  public int currentTrack = -1;
  private boolean autoStart = true;
  public MusicPlayer(PlayerListener listener) { this.listener = listener; }
  /**
   * Mode 1 needs resourceNames, 2 needs midiNames, 3 needs both; any other value is rejected.
   */
  private boolean isReady(int mode) {
     switch (mode) {
        case 0:
           return true;

        case 1:
           if (resourceNames != null) return true;
           return false;

        case 2:
           if (midiNames != null) return true;
           return false;

        case 3:
           if (midiNames != null && resourceNames != null) return true;
           return false;

        default:
           return false; }   }

  public static boolean isEnabled() {
     if (mode != 0) return true;
     return false;  }

  public final void setMode(int mode) {
     MusicPlayer.mode = mode;
      if (!isReady(MusicPlayer.mode)) { MusicPlayer.mode = 0;   } // fall back to silent when the mode's names are missing
     if (MusicPlayer.mode == 0) closePlayer(player);   }

  public final void play(int id, int loopCount, boolean restart) {
     try {
        if (id != currentTrack || restart || player != null && player.getState() != Player.STARTED) {
           if (player != null) closePlayer(player);
           // Only modes with the lowest bit set (1 and 3) build a player, and both read
           // resourceNames, so mode 2 plays nothing here.
           if ((mode & 1) == 1) {
              player = createPlayer(resourceNames[id], "audio/midi");
              VolumeControl volumeControl = (VolumeControl) player.getControl("VolumeControl");
              if (volumeControl != null) volumeControl.setLevel(70);
              player.setLoopCount(loopCount);
              if (autoStart) {  player.start();}
              currentTrack = id;  }   } }
     catch (Exception e) { }   }

  public final void stop() { closePlayer(player); }
  public final void release() { closePlayer(player);   }

  private void closePlayer(Player player) {
     try {
        player.stop();
        player.deallocate();
        player.close();
        // Only closing the current player clears currentTrack.
        if (player == this.player) { currentTrack = -1; } }
     catch (Exception e) {   }   }

  private Player createPlayer(String id, String format) {
    Player midiPlayer = null;
    String fileName;
    // entry 20 is stored as an AMR sample, the rest as MIDI
    if (id == (this.resourceNames[20])) {
    fileName = id + ".amr";
    format = "audio/amr";      }
    else {fileName = id + ".mid"; }
    try {
     InputStream stream;
     midiPlayer = Manager.createPlayer(stream = this.getClass().getResourceAsStream(fileName), format);
     midiPlayer.addPlayerListener(this.listener);
     midiPlayer.realize();
     midiPlayer.prefetch();
     stream.close(); }
    catch (Exception e) {  }
    return midiPlayer;   }




   }
