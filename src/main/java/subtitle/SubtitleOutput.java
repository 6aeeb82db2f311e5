/*
 * Holds one fixed list of cues that applies at all times: it reports a single event at time 0 and
 * no next event, and returns the same list for any query time.
 */
package subtitle;

import java.util.List;

import text.CueTrack;
import text.SubtitleCue;

public final class SubtitleOutput implements CueTrack {
    public final List<SubtitleCue> cues;

    @Override // text.CueTrack
    public long eventTime(int index) {
        return 0L;
    }

    @Override // text.CueTrack
    public int eventCount() {
        return 1;
    }

    @Override // text.CueTrack
    public int nextEventIndex(long timeUs) {
        return -1;
    }

    public SubtitleOutput(List<SubtitleCue> cues) {
        this.cues = cues;
    }

    @Override // text.CueTrack
    public List<SubtitleCue> cuesAt(long timeUs) {
        return this.cues;
    }
}
