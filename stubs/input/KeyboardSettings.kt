// Stand-in: Compose foundation's KeyboardOptions (keyboard type, defaults mask); compile only.
package input

class KeyboardSettings(val keyboardType: Int, val defaults: Int)
