/*
 * The bridge of this app's pages to native plugins, in the form of Cordova's cordova.exec:
 *   cordova.exec(success, fail, service, action, args)
 * The hosting CordovaActivity provides _cordovaNative.exec(service, action, callbackId, argsJson),
 * which runs the plugin registered under service in res/xml/config.xml and returns whether it
 * handled the action. The plugins of this app never answer, so success is not called.
 */
(function () {
    var nextCallbackId = 1;

    window.cordova = {
        exec: function (success, fail, service, action, args) {
            var callbackId = service + nextCallbackId++;
            var handled = window._cordovaNative.exec(service, action, callbackId, JSON.stringify(args || []));
            if (!handled && fail) {
                fail('Invalid action: ' + service + '.' + action);
            }
        }
    };
})();
