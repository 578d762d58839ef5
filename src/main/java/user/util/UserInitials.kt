package user.util

import android.text.TextUtils
import com.melnenex.domain.usecase.models.customer.UserBO
import java.util.Locale

// Falls back to the first letter of the e-mail only when neither name nor surname gave a letter.
fun UserBO.getInitials(): String =
    buildString {
        if (!TextUtils.isEmpty(name)) append(name.substring(0, 1))
        if (!TextUtils.isEmpty(surname)) append(surname.substring(0, 1))
        // isEmpty() is the StringBuilder's, so the e-mail is used only when no initial was
        // appended yet.
        if (isEmpty() && !TextUtils.isEmpty(email)) append(email.substring(0, 1))
    }.uppercase(Locale.getDefault())
