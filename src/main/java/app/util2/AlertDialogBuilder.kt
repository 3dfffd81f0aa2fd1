package app.util2

/** The app's dialogs are material-dialogs' MaterialDialog. */
typealias AlertDialogBuilder = com.afollestad.materialdialogs.MaterialDialog
