package core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screens of the payment library.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
