package app.di2

/** The Retrofit service that DataModule creates on "RetrofitBaseApi"; no call of it is made yet. */
interface PayflowSource
