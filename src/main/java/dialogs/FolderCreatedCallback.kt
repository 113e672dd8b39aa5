package dialogs

/** Takes the path of a folder that the create-folder dialog made. */
interface FolderCreatedCallback : (String) -> Unit
