package messaging;

import b40.t_2;

import java.util.ArrayList;

/**
 * Wraps the option list as given; the reference is stored, not copied.
 */
@t_2(generateAdapter = false)
public final class NotificationOptionsDto {
    public final ArrayList a;

    public NotificationOptionsDto(ArrayList options) {
        this.a = options;
    }
}
