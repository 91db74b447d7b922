/*
 * Part of the local stand-in for the player SDK's REST server (not the real server): generates the
 * media it serves - HLS playlists with MPEG-TS segments holding a tiny H.264 video (uncompressed I_PCM
 * macroblocks, so no encoder is needed), and placeholder PNG/SVG/PDF assets.
 */
package stubs.onrewind;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

final class Media {
    final int segmentSeconds;
    final int fps;
    final int width;   // multiple of 16
    final int height;  // multiple of 16

    Media(int segmentSeconds, int fps, int width, int height) {
        this.segmentSeconds = segmentSeconds;
        this.fps = fps;
        this.width = Math.max(16, width / 16 * 16);
        this.height = Math.max(16, height / 16 * 16);
    }

    // ------------------------------------------------------------------ playlists

    /** A complete (VOD) playlist of totalSeconds, cut into segments seg0.ts, seg1.ts, ... */
    String vodPlaylist(double totalSeconds) {
        StringBuilder sb = header(0);
        sb.append("#EXT-X-PLAYLIST-TYPE:VOD\n");
        int count = segmentCount(totalSeconds);
        for (int i = 0; i < count; i++) {
            double d = Math.min(segmentSeconds, totalSeconds - (double) i * segmentSeconds);
            sb.append(String.format(Locale.US, "#EXTINF:%.3f,\nseg%d.ts\n", d, i));
        }
        return sb.append("#EXT-X-ENDLIST\n").toString();
    }

    /** A live sliding-window playlist: the last `window` segments since startMillis, at nowMillis. */
    String livePlaylist(long startMillis, long nowMillis, int window) {
        long current = Math.max(0, (nowMillis - startMillis) / 1000 / segmentSeconds);
        long first = Math.max(0, current - window + 1);
        StringBuilder sb = header(first);
        for (long i = first; i <= current; i++) {
            sb.append(String.format(Locale.US, "#EXTINF:%.3f,\nseg%d.ts\n", (double) segmentSeconds, i));
        }
        return sb.toString();
    }

    int segmentCount(double totalSeconds) {
        return (int) Math.max(1, Math.ceil(totalSeconds / segmentSeconds));
    }

    private StringBuilder header(long sequence) {
        return new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:")
                .append(segmentSeconds).append("\n#EXT-X-MEDIA-SEQUENCE:").append(sequence).append('\n');
    }

    // ------------------------------------------------------------------ MPEG-TS segment

    private static final int PMT_PID = 0x1000;
    private static final int VIDEO_PID = 0x100;

    /**
     * Segment `index` (0-based) of a stream named `name`: `seconds` long (the last VOD segment may be shorter),
     * every frame an IDR picture whose colour comes from the name and whose bar shows the playback position.
     */
    byte[] segment(String name, long index, double seconds, double totalSeconds) {
        Ts ts = new Ts();
        ts.psi(0, pat());
        ts.psi(PMT_PID, pmt());
        int frames = (int) Math.max(1, Math.round(seconds * fps));
        int rgb = colorOf(name);
        for (int f = 0; f < frames; f++) {
            double t = (double) index * segmentSeconds + (double) f / fps;
            long pts = (Math.round(t * 90000) + 90000) & 0x1FFFFFFFFL;
            double progress = totalSeconds > 0 ? (t % totalSeconds) / totalSeconds : (t % 60) / 60;
            ts.pes(VIDEO_PID, 0xE0, pts, accessUnit((int) (index * fps * segmentSeconds + f), rgb, progress));
        }
        return ts.out.toByteArray();
    }

    private static byte[] pat() {
        return section(0x00, 1, new byte[]{0x00, 0x01, (byte) (0xE0 | (PMT_PID >> 8)), (byte) PMT_PID});
    }

    private static byte[] pmt() {
        return section(0x02, 1, new byte[]{
                (byte) (0xE0 | (VIDEO_PID >> 8)), (byte) VIDEO_PID, (byte) 0xF0, 0x00,            // PCR PID, no program info
                0x1B, (byte) (0xE0 | (VIDEO_PID >> 8)), (byte) VIDEO_PID, (byte) 0xF0, 0x00});     // H.264 stream
    }

    /** A PSI section (syntax indicator set) with CRC. */
    private static byte[] section(int tableId, int idExtension, byte[] body) {
        int length = 5 + body.length + 4;
        byte[] s = new byte[3 + length];
        s[0] = (byte) tableId;
        s[1] = (byte) (0xB0 | (length >> 8));
        s[2] = (byte) length;
        s[3] = (byte) (idExtension >> 8);
        s[4] = (byte) idExtension;
        s[5] = (byte) 0xC1;  // version 0, current
        s[6] = 0;
        s[7] = 0;
        System.arraycopy(body, 0, s, 8, body.length);
        int crc = crc32Mpeg(s, s.length - 4);
        s[s.length - 4] = (byte) (crc >>> 24);
        s[s.length - 3] = (byte) (crc >>> 16);
        s[s.length - 2] = (byte) (crc >>> 8);
        s[s.length - 1] = (byte) crc;
        return s;
    }

    static int crc32Mpeg(byte[] data, int len) {
        int crc = 0xFFFFFFFF;
        for (int i = 0; i < len; i++) {
            crc ^= (data[i] & 0xFF) << 24;
            for (int b = 0; b < 8; b++) crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
        }
        return crc;
    }

    /** Packs PSI sections and PES packets into 188-byte transport packets. */
    private static final class Ts {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final int[] continuity = new int[0x2000];

        void psi(int pid, byte[] section) {
            byte[] payload = new byte[section.length + 1];  // pointer_field 0
            System.arraycopy(section, 0, payload, 1, section.length);
            packets(pid, payload, false, 0);
        }

        void pes(int pid, int streamId, long pts, byte[] es) {
            byte[] p = new byte[14 + es.length];
            p[2] = 1;
            p[3] = (byte) streamId;
            // PES_packet_length 0: unbounded (allowed for video)
            p[6] = (byte) 0x80;
            p[7] = (byte) 0x80;  // PTS only
            p[8] = 5;
            p[9] = (byte) (0x21 | ((pts >> 29) & 0x0E));
            p[10] = (byte) (pts >> 22);
            p[11] = (byte) (((pts >> 14) & 0xFE) | 1);
            p[12] = (byte) (pts >> 7);
            p[13] = (byte) (((pts << 1) & 0xFE) | 1);
            System.arraycopy(es, 0, p, 14, es.length);
            packets(pid, p, true, pts);
        }

        private void packets(int pid, byte[] payload, boolean withPcr, long pcr) {
            int pos = 0;
            boolean first = true;
            while (pos < payload.length) {
                byte[] pkt = new byte[188];
                pkt[0] = 0x47;
                pkt[1] = (byte) ((first ? 0x40 : 0) | (pid >> 8));
                pkt[2] = (byte) pid;
                int cc = continuity[pid];
                continuity[pid] = (cc + 1) & 0x0F;
                int header = 4;
                int adaptation = 0;
                boolean pcrHere = first && withPcr;
                if (pcrHere) adaptation = 8;  // length byte + flags + 6 PCR bytes
                int room = 188 - header - adaptation;
                int left = payload.length - pos;
                if (left < room) {
                    int stuffing = room - left;
                    if (adaptation == 0) {
                        adaptation = stuffing;  // at least 1 (length byte only)
                    } else {
                        adaptation += stuffing;
                    }
                    room = left;
                }
                if (adaptation > 0) {
                    pkt[3] = (byte) (0x30 | cc);
                    pkt[4] = (byte) (adaptation - 1);
                    if (adaptation > 1) {
                        pkt[5] = (byte) (pcrHere ? 0x10 : 0x00);
                        int i = 6;
                        if (pcrHere) {
                            long base = pcr;
                            pkt[6] = (byte) (base >> 25);
                            pkt[7] = (byte) (base >> 17);
                            pkt[8] = (byte) (base >> 9);
                            pkt[9] = (byte) (base >> 1);
                            pkt[10] = (byte) (((base & 1) << 7) | 0x7E);
                            pkt[11] = 0;
                            i = 12;
                        }
                        for (; i < 4 + adaptation; i++) pkt[i] = (byte) 0xFF;
                    }
                } else {
                    pkt[3] = (byte) (0x10 | cc);
                }
                System.arraycopy(payload, pos, pkt, 4 + adaptation, room);
                pos += room;
                first = false;
                out.write(pkt, 0, 188);
            }
        }
    }

    // ------------------------------------------------------------------ H.264 (baseline, I_PCM)

    /** AUD + SPS + PPS + one IDR slice, Annex B. */
    private byte[] accessUnit(int frameNumber, int rgb, double progress) {
        ByteArrayOutputStream au = new ByteArrayOutputStream();
        nal(au, 0x09, new byte[]{0x10});
        nal(au, 0x67, sps());
        nal(au, 0x68, pps());
        nal(au, 0x65, idrSlice(frameNumber & 1, rgb, progress));
        return au.toByteArray();
    }

    private static void nal(ByteArrayOutputStream out, int header, byte[] rbsp) {
        out.write(0);
        out.write(0);
        out.write(0);
        out.write(1);
        out.write(header);
        int zeros = 0;
        for (byte b : rbsp) {
            if (zeros >= 2 && (b & 0xFF) <= 3) {
                out.write(3);  // emulation prevention
                zeros = 0;
            }
            out.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
    }

    private byte[] sps() {
        Bits b = new Bits();
        b.u(8, 66);     // baseline
        b.u(8, 0xC0);   // constraint_set0/1
        b.u(8, 20);     // level 2.0
        b.ue(0);        // sps id
        b.ue(0);        // log2_max_frame_num - 4
        b.ue(2);        // pic_order_cnt_type
        b.ue(1);        // max_num_ref_frames
        b.u(1, 0);
        b.ue(width / 16 - 1);
        b.ue(height / 16 - 1);
        b.u(1, 1);      // frame_mbs_only
        b.u(1, 1);      // direct_8x8_inference
        b.u(1, 0);      // no cropping
        b.u(1, 0);      // no VUI
        return b.trailing();
    }

    private static byte[] pps() {
        Bits b = new Bits();
        b.ue(0);
        b.ue(0);
        b.u(1, 0);      // CAVLC
        b.u(1, 0);
        b.ue(0);        // one slice group
        b.ue(0);
        b.ue(0);
        b.u(1, 0);
        b.u(2, 0);
        b.se(0);
        b.se(0);
        b.se(0);
        b.u(1, 1);      // deblocking filter control present
        b.u(1, 0);
        b.u(1, 0);
        return b.trailing();
    }

    private byte[] idrSlice(int idrPicId, int rgb, double progress) {
        Bits b = new Bits();
        b.ue(0);        // first_mb_in_slice
        b.ue(7);        // I slice (all)
        b.ue(0);        // pps id
        b.u(4, 0);      // frame_num
        b.ue(idrPicId);
        b.u(1, 0);      // no_output_of_prior_pics
        b.u(1, 0);      // long_term_reference
        b.se(0);        // slice_qp_delta
        b.ue(1);        // deblocking off
        int[] ycc = ycbcr(rgb);
        int barX = (int) Math.min(width - 1, Math.round(progress * (width - 1)));
        int mbs = (width / 16) * (height / 16);
        for (int mb = 0; mb < mbs; mb++) {
            int mbx = (mb % (width / 16)) * 16;
            int mby = (mb / (width / 16)) * 16;
            b.ue(25);   // I_PCM
            b.align();
            for (int y = 0; y < 16; y++) {
                for (int x = 0; x < 16; x++) {
                    int px = mbx + x;
                    int py = mby + y;
                    boolean bar = py >= height - 6 && px <= barX;
                    b.u(8, bar ? 235 : ycc[0]);
                }
            }
            for (int i = 0; i < 64; i++) b.u(8, ycc[1]);
            for (int i = 0; i < 64; i++) b.u(8, ycc[2]);
        }
        return b.trailing();
    }

    private static int[] ycbcr(int rgb) {
        int r = (rgb >> 16) & 0xFF, g = (rgb >> 8) & 0xFF, bl = rgb & 0xFF;
        int y = (int) Math.round(16 + 0.257 * r + 0.504 * g + 0.098 * bl);
        int cb = (int) Math.round(128 - 0.148 * r - 0.291 * g + 0.439 * bl);
        int cr = (int) Math.round(128 + 0.439 * r - 0.368 * g - 0.071 * bl);
        return new int[]{clamp(y, 16, 235), clamp(cb, 16, 240), clamp(cr, 16, 240)};
    }

    private static int clamp(int v, int lo, int hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    /** MSB-first bit writer with Exp-Golomb codes. */
    private static final class Bits {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int cur;
        int n;

        void u(int bits, long value) {
            for (int i = bits - 1; i >= 0; i--) bit((int) ((value >> i) & 1));
        }

        void bit(int v) {
            cur = (cur << 1) | v;
            if (++n == 8) {
                out.write(cur);
                cur = 0;
                n = 0;
            }
        }

        void ue(int v) {
            int x = v + 1;
            int len = 32 - Integer.numberOfLeadingZeros(x);
            u(len - 1, 0);
            u(len, x);
        }

        void se(int v) {
            ue(v <= 0 ? -2 * v : 2 * v - 1);
        }

        void align() {
            while (n != 0) bit(0);
        }

        byte[] trailing() {
            bit(1);
            align();
            return out.toByteArray();
        }
    }

    // ------------------------------------------------------------------ placeholder assets

    /** A stable, fairly saturated colour for a name. */
    static int colorOf(String name) {
        int h = name.hashCode();
        float hue = ((h >>> 8) % 360) / 360f;
        return Color.HSBtoRGB(hue, 0.55f, 0.75f) & 0xFFFFFF;
    }

    /** A plain PNG: solid colour from the path, portrait when the name says so, with a lighter frame. */
    static byte[] png(String path, int width, int height) throws IOException {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = new Color(colorOf(path));
        g.setColor(c);
        g.fillRect(0, 0, width, height);
        g.setColor(c.brighter());
        int m = Math.max(2, Math.min(width, height) / 12);
        g.fillRect(m, m, width - 2 * m, m);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A plain round SVG icon with the first letter of the label; dark variants are drawn light on dark. */
    static byte[] svg(String label, boolean dark) {
        String fill = String.format("#%06x", colorOf(label.replace("-dark", "")));
        String bg = dark ? "#202020" : "#ffffff";
        String letter = label.isEmpty() ? "?" : label.substring(0, 1).toUpperCase(Locale.ROOT);
        String s = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"48\" height=\"48\" viewBox=\"0 0 48 48\">"
                + "<rect width=\"48\" height=\"48\" fill=\"" + bg + "\"/>"
                + "<circle cx=\"24\" cy=\"24\" r=\"20\" fill=\"" + fill + "\"/>"
                + "<text x=\"24\" y=\"31\" font-size=\"20\" font-family=\"sans-serif\" text-anchor=\"middle\" fill=\""
                + (dark ? "#202020" : "#ffffff") + "\">" + letter + "</text></svg>";
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /** A one-page PDF showing a line of (ASCII) text. */
    static byte[] pdf(String text) {
        String safe = text.replaceAll("[^ -~]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String content = "BT /F1 18 Tf 72 720 Td (" + safe + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
