/*
 * Decodes run-length-encoded bitmap subtitle data into cues. decode inflates the input when it
 * looks compressed, then walks segments made of one type byte and a two-byte length. Palette,
 * bitmap and identifier segments fill the shared SubtitleState, and an end segment turns that
 * state into a cue and clears it. The state is also reset at the start of each decode, so a cue is
 * built only from segments in the same call, and all cues found are returned together in one
 * SubtitleOutput.
 */
package subtitle;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.Inflater;

import text.BaseSubtitleDecoder;
import text.CueTrack;
import text.SubtitleCue;
import util.ByteReader;
import util.MediaUtils;

/**
 *
 * 提取光栅字幕
 *
 */
public final class BitmapSubtitleDecoder extends BaseSubtitleDecoder {

    /**
     * Type bytes read at the start of each segment; a segment with any other type is skipped using
     * its length.
     */
    private static final int SECTION_TYPE_PALETTE_DEFINITION = 0x14;
    private static final int SECTION_TYPE_BITMAP_PICTURE = 0x15;
    private static final int SECTION_TYPE_IDENTIFIER = 0x16;
    private static final int SECTION_TYPE_END = 0x80;

    public final ByteReader buffer = new ByteReader();
    /**
     * Holds the inflated bytes; buffer is re-pointed at this reader's array after a successful
     * inflate.
     */
    public final ByteReader inflatedBuffer = new ByteReader();
    public final SubtitleState state = new SubtitleState();

    /**
     * Created on the first compressed input and reused by later calls.
     */
    public Inflater inflater;

    @Override
    public CueTrack decode(byte[] data, int size, boolean reset) {
        buffer.setData(data, size);

        // 解压
        if (buffer.limit - buffer.position > 0 && (buffer.data[buffer.position] & 0xFF) == 0x78) {
            if (inflater == null) {
                inflater = new Inflater();
            }
            // Input whose first unread byte is 0x78 is treated as compressed; if inflation fails,
            // buffer keeps the original bytes and parsing goes on over them.
            if (MediaUtils.inflate(buffer, inflatedBuffer, inflater)) {
                buffer.setData(inflatedBuffer.data, inflatedBuffer.limit);
            }
        }

        // Clears anything left from an earlier call, including paletteReady, so a cue cannot use
        // another call's palette or bitmap.
        state.reset();

        List<SubtitleCue> cues = new ArrayList<>();
        // Each segment needs a three-byte header, a type byte and a two-byte length; fewer
        // remaining bytes end the loop.
        while (buffer.limit - buffer.position >= 3) {
            int next = buffer.readUnsignedByte();
            int segmentLength = buffer.readUnsignedShort();
            int segmentEnd = buffer.position + segmentLength;
            // A segment claiming more bytes than remain moves the position to the limit, which
            // ends the loop, while cues already built are kept.
            if (segmentEnd > buffer.limit) {
                buffer.setPosition(buffer.limit);
                continue;
            }

            SubtitleCue cue;

            switch (next) {
                case SECTION_TYPE_PALETTE_DEFINITION:
                    state.parsePalette(buffer, segmentLength);
                    cue = null;
                    break;
                case SECTION_TYPE_BITMAP_PICTURE:
                    state.parseBitmap(buffer, segmentLength);
                    cue = null;
                    break;
                case SECTION_TYPE_IDENTIFIER:
                    state.parseIdentifier(buffer, segmentLength);
                    cue = null;
                    break;
                case SECTION_TYPE_END:
                    cue = state.buildCue();
                    state.reset();
                    break;
                default:
                    cue = null;
                    break;
            }

            // Position is set to the segment end after every case, so a parser that read fewer
            // bytes or returned early cannot misalign the next header; a length-12 segment whose
            // body starts at position 10 always resumes at 22.
            buffer.setPosition(segmentEnd);

            if (cue != null) {
                cues.add(cue);
            }
        }

        return new SubtitleOutput(Collections.unmodifiableList(cues));
    }

    /**
     * Accumulates one display set, the palette, bitmap bytes and plane and window geometry, for
     * buildCue to consume.
     */
    public static final class SubtitleState {
        public final ByteReader data;
        /**
         * 256 ARGB entries indexed by an unsigned byte, so any byte value is a valid index.
         */
        public final int[] palette;

        /**
         * Set once a palette segment is parsed; buildCue builds nothing without it.
         */
        public boolean paletteReady;
        public int planeWidth;
        public int planeHeight;
        public int windowX;
        public int windowY;
        public int bitmapWidth;
        public int bitmapHeight;

        public SubtitleState() {
            data = new ByteReader();
            palette = new int[256];

            paletteReady = false;
        }

        private void reset() {
            planeWidth = 0;
            planeHeight = 0;
            windowX = 0;
            windowY = 0;
            bitmapWidth = 0;
            bitmapHeight = 0;
            // The palette array itself is not cleared here; clearing paletteReady is enough
            // because parsePalette zero-fills the array before writing.
            data.reset(0);
            paletteReady = false;
        }

        private void parsePalette(ByteReader buffer, int size) {
            // A valid size is two header bytes plus five bytes per entry: 12 gives 12 / 5 = 2
            // entries after skipping the 2 header bytes, while 13 is rejected.
            if (size % 5 != 2) {
                return;
            }

            buffer.skipBytes(2);

            // Indices not listed in this segment end up 0, which is fully transparent black.
            Arrays.fill(palette, 0);

            int entryCount = size / 5;

            for (int i = 0; i < entryCount; i++) {
                int index = buffer.readUnsignedByte();
                int y = buffer.readUnsignedByte();
                int cr = buffer.readUnsignedByte();
                int cb = buffer.readUnsignedByte();
                int alpha = buffer.readUnsignedByte();

                // Converts the entry's Y, Cr and Cb to RGB, so Y 128 with Cr and Cb at 128 gives
                // gray 128, 128, 128; each channel is clamped to 0..255 and alpha goes in the top
                // byte.
                double r = (y + (cr - 128) * 1.402);
                double g = (y - (cb - 128) * 0.34414 - (cr - 128) * 0.71414);
                double b = (y + (cb - 128) * 1.772);

                palette[index] =
                        (alpha << 24)
                                | (MediaUtils.constrain((int) r, 0, 255) << 16)
                                | (MediaUtils.constrain((int) g, 0, 255) << 8)
                                | MediaUtils.constrain((int) b, 0, 255);
            }

            paletteReady = true;
        }

        private void parseBitmap(ByteReader buffer, int size) {
            // Needs at least the three skipped bytes and the flag byte; shorter segments are
            // ignored.
            if (size < 4) {
                return;
            }

            buffer.skipBytes(3);
            // Bit 0x80 of the flag byte marks a segment that starts a new bitmap and carries the
            // size header.
            boolean lastFragment = (buffer.readUnsignedByte() & 0x80) != 0;
            size -= 4;

            // 第一个分段
            if (lastFragment) {
                // The header is 7 bytes, a 24-bit total length plus two-byte width and height;
                // totalLength counts those 4 size bytes, so 1004 reserves 1000 bytes of pixel
                // data.
                if (size < 7) {
                    return;
                }

                int totalLength = buffer.readUnsignedInt24();
                if (totalLength < 4) {
                    return;
                }

                bitmapWidth = buffer.readUnsignedShort();
                bitmapHeight = buffer.readUnsignedShort();

                // Reset the write index in the data buffer.
                data.reset(totalLength - 4);
                size -= 7;
            }

            int dataPosition = data.position;
            int dataLimit = data.limit;

            // Copies no more than the space left: with 1000 expected, 600 stored and 500 in this
            // segment, only 400 are copied, and decode skips the remainder when it moves to the
            // segment end. A segment without the header arriving after a reset copies nothing.
            if (dataPosition < dataLimit && size > 0) {
                int bytesToRead = Math.min(size, dataLimit - dataPosition);

                buffer.readBytes(data.data, dataPosition, bytesToRead);
                data.setPosition(dataPosition + bytesToRead);
            }
        }

        private void parseIdentifier(ByteReader buffer, int size) {
            // Needs 19 bytes: plane width and height, 11 skipped bytes, then window x and y.
            if (size < 19) {
                return;
            }

            planeWidth = buffer.readUnsignedShort();
            planeHeight = buffer.readUnsignedShort();
            buffer.skipBytes(11);
            windowX = buffer.readUnsignedShort();
            windowY = buffer.readUnsignedShort();
        }

        private SubtitleCue buildCue() {
            int planeWidth = this.planeWidth;
            int planeHeight = this.planeHeight;
            int bitmapWidth = this.bitmapWidth;
            int bitmapHeight = this.bitmapHeight;
            // Builds only when all geometry is nonzero, a palette exists and the bitmap bytes are
            // complete, with position at limit; otherwise the end segment yields no cue.
            if (planeWidth == 0 || planeHeight == 0 || bitmapWidth == 0 || bitmapHeight == 0
                    || data.limit == 0 || data.position != data.limit || !paletteReady) {
                return null;
            }

            // Rewinds so the collected bytes are read from the start.
            data.setPosition(0);

            int[] colors = new int[bitmapWidth * bitmapHeight];
            int colorsIndex = 0;

            // A nonzero byte is one pixel of that palette colour. A zero byte is followed by a
            // control byte: 0 adds no pixels, bit 0x40 makes a 14-bit length using the next byte,
            // and bit 0x80 means a colour index byte follows, otherwise the colour is 0. For
            // example 00 85 07 writes five pixels of palette[7].
            while (colorsIndex < colors.length) {
                int colorIndex = data.readUnsignedByte();
                if (colorIndex != 0) {
                    colors[colorsIndex++] = palette[colorIndex];
                } else {
                    int switchBits = data.readUnsignedByte();
                    if (switchBits == 0) {
                        continue;
                    }

                    int runLength;
                    if ((switchBits & 0x40) == 0) {
                        // Single byte RL.
                        runLength = switchBits & 0x3F;
                    } else {
                        // Double byte RL.
                        runLength = ((switchBits & 0x3F) << 8) | data.readUnsignedByte();
                    }

                    int color;
                    if ((switchBits & 0x80) == 0) {
                        // Zero (plus transparency) colour
                        color = 0;
                    } else {
                        color = palette[data.readUnsignedByte()];
                    }

                    // Runs are clamped at the end of the pixel array, so an overlong run cannot
                    // write past it.
                    int runEnd = Math.min(colorsIndex + runLength, colors.length);
                    Arrays.fill(colors, colorsIndex, runEnd, color);
                    colorsIndex = runEnd;
                }
            }

            Bitmap bitmap =
                    Bitmap.createBitmap(colors, bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            SubtitleCue.Builder builder = new SubtitleCue.Builder();
            builder.bitmap = bitmap;
            // Placement is given as fractions of the plane: windowX 480 on a 1920-wide plane gives
            // position 0.25, and a 960-wide bitmap gives size 0.5.
            builder.position = (float) windowX / planeWidth;
            builder.positionAnchor = 0;
            builder.line = (float) windowY / planeHeight;
            builder.lineType = 0;
            builder.lineAnchor = 0;
            builder.size = (float) bitmapWidth / planeWidth;
            builder.bitmapHeight = (float) bitmapHeight / planeHeight;
            SubtitleCue cue = builder.build();

            return cue;
        }

    }

}
