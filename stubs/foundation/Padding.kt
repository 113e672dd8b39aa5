// Stand-in: Compose foundation's PaddingValues; compile only.
package foundation

interface Padding
