// Stand-in: Compose runtime-saveable's SaveableStateRegistry; compile only.
package saveable

interface SaveableRegistry
