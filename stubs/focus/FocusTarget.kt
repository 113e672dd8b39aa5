// Stand-in: Compose UI's FocusRequester; compile only.
package focus

class FocusTarget
