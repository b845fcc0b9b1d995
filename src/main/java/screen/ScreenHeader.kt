package screen

/** The header of an information screen: its icon, title and text. */
interface ScreenHeader {
    val icon: Int
    val title: Int
    val description: Int
}
