package tracking

/**
 * Marks the list adapters of the screens (stops, recent searches, onboarding pages, image pages,
 * travel choices). It declares nothing: its implementers are told apart by this type alone.
 */
interface TrackedAdapter
