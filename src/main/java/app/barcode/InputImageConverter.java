/*
 * Builds a logging event describing one processed image. d() copies the elapsed time, result code,
 * format and value-type sets and the task's options into a je_2 record. It also sizes the input
 * image by its format and tags the event TYPE_THICK or TYPE_THIN from task.i. All inputs are fixed
 * in the constructor, and each d() call builds a fresh event from them.
 */
package app.barcode;

import android.graphics.Bitmap;
import android.media.Image;

import as.q_2;

import ts.cj_2;
import ts.dd_2;
import ts.ed_2;
import ts.fd_2;
import ts.gj_2;
import ts.jd_2;
import ts.je_2;
import ts.kd_2;
import ts.ke_2;
import ts.t0_2;
import ts.vd_2;
import ts.wd_2;
import ts.yd_2;

public final class InputImageConverter implements cj_2 {
    public final j_2 task;
    public final long elapsedMs;
    public final wd_2 resultCode;
    public final t0_2 formats;
    public final t0_2 valueTypes;
    public final cz.a_2 image;

    public InputImageConverter(j_2 task, long elapsedMs, wd_2 resultCode, t0_2 formats, t0_2 valueTypes, cz.a_2 image) {
        super();
        this.task = task;
        this.elapsedMs = elapsedMs;
        this.resultCode = resultCode;
        this.formats = formats;
        this.valueTypes = valueTypes;
        this.image = image;
    }

    @Override
    public final gj_2 d() {
        j_2 task = this.task;
        long elapsedMs = this.elapsedMs;
        wd_2 resultCode = this.resultCode;
        t0_2 formats = this.formats;
        t0_2 valueTypes = this.valueTypes;
        cz.a_2 image = this.image;
        je_2 details = new je_2();
        jd_2 info = new jd_2();
        // Masking with Long.MAX_VALUE clears the sign bit, so e.g. -1 becomes 0x7FFFFFFFFFFFFFFF
        // rather than staying negative.
        info.a = 0x7FFFFFFFFFFFFFFFL & elapsedMs;
        info.b = resultCode;
        info.c = j_2.j;
        Boolean enabled = Boolean.TRUE;
        info.e = enabled;
        info.d = enabled;
        details.a = new kd_2(info);
        details.b = b_2.a(task.d);
        details.c = formats.c();
        details.d = valueTypes.c();
        int format = image.f;
        int allocationByteCount;
        // Format -1 uses the bitmap's allocation size. Format 35 estimates from the first plane's
        // limit times 3/2, e.g. limit 307200 gives 460800. Formats other than these and 17 or
        // 0x32315659 count as 0.
        if (format == -1) {
            Bitmap bitmap = image.a;
            q_2.j(bitmap);
            allocationByteCount = bitmap.getAllocationByteCount();
        }
        else if ((format == 17) || (format == 0x32315659)) {
            q_2.j(null);
            throw null;
        }
        else if (format == 35) {
            Image.Plane[] planes = image.a();
            q_2.j(planes);
            // Multiplying before dividing keeps the half in integer math, e.g. limit 5 gives 15 /
            // 2 = 7.
            allocationByteCount = planes[0].getBuffer().limit() * 3 / 2;
        }
        else {
            allocationByteCount = 0;
        }
        // The format tag follows the same codes: -1 BITMAP, 35 YUV_420_888, 17 NV21, 16 NV16,
        // 0x32315659 YV12, anything else UNKNOWN_FORMAT.
        dd_2 imageInfo = new dd_2();
        if (format == -1) {
            imageInfo.a = ed_2.BITMAP;
        }
        else if (format == 35) {
            imageInfo.a = ed_2.YUV_420_888;
        }
        else if (format != 0x32315659) {
            if (format != 16) {
                if (format != 17) {
                    imageInfo.a = ed_2.UNKNOWN_FORMAT;
                }
                else {
                    imageInfo.a = ed_2.NV21;
                }
            }
            else {
                imageInfo.a = ed_2.NV16;
            }
        }
        else {
            imageInfo.a = ed_2.YV12;
        }
        // The mask clears the sign bit, so the recorded size is never negative.
        imageInfo.b = 0x7FFFFFFF & allocationByteCount;
        details.e = new fd_2(imageInfo);
        yd_2 event = new yd_2();
        event.c = (task.i ? vd_2.TYPE_THICK : vd_2.TYPE_THIN);
        event.d = new ke_2(details);
        return new gj_2(event, 0);
    }
}
