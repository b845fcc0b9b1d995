package info;

import androidx.room.RoomDatabase;
import app.transaction.f_2;

public final class InfoDeleteAdapter extends f_2 {
    @Override
    public final String b() {
        // Removes only the info row with the bound id. The site row stays.
        return "DELETE FROM `infos` WHERE `id` = ?";
    }

    public InfoDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
