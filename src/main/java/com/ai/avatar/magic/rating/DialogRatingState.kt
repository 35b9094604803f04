package com.ai.avatar.magic.rating

/**
 * What the user did in the rating dialog: RATE_GOOD (four or five stars), RATE_BAD (one to three),
 * COUNT_TIME (Later: ask again another time), NONE (Rate with no star, the dialog stays).
 */
enum class DialogRatingState {
    RATE_GOOD, RATE_BAD, COUNT_TIME, NONE
}
