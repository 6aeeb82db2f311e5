/*
 * Lists the two test screen types, PreTest and PostTest.
 */
package io.re21.ui.dfl.test

enum class BradaNiaScreenType {

    PreTest,
    PostTest,
}
